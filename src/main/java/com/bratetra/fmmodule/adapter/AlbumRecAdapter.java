/*
 * Renders recommended album entries in two layouts chosen by item type: type 1 uses fm_item_zj and
 * type 2 uses fm_item_jm. Type 2 rows also show the title of the album the entry belongs to. Both
 * layouts show the cover, the first editor's avatar, title, clicks, a comma-joined list of editor
 * names and up to two category tags.
 */
package com.bratetra.fmmodule.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.entity.Editors;
import com.calberel.smy_basemodule.entity.Imgs;
import com.calberel.smy_basemodule.entity.Promote_album_list;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.fmmodule.R;

import java.util.ArrayList;

public class AlbumRecAdapter extends BaseMultiItemQuickAdapter<Promote_album_list, BaseViewHolder> {

    public AlbumRecAdapter() {
        // Starts with an empty list; data is supplied later, and each item's type selects one of
        // the two registered layouts.
        super((new ArrayList<Promote_album_list>()));
        addItemType(1, R.layout.fm_item_zj);
        addItemType(2, R.layout.fm_item_jm);
    }

    @Override
    protected void convert(BaseViewHolder helper, Promote_album_list item) {
        // Only the type 2 layout has the album line; a missing album_info sets it to empty so a
        // recycled row does not keep another item's text.
        if(helper.getItemViewType() == 2){
            if(item.getAlbum_info()!=null){
                helper.setText(R.id.tv_sszj,"所属专辑："+item.getAlbum_info().getTitle());
            }else{
                helper.setText(R.id.tv_sszj,"");
            }
        }
        ImageView img = (ImageView) helper.getView(R.id.img);
        // The cover and the avatar both read index 0, so each item needs at least one image and
        // one editor.
        GlideWrapper.loadRounddedCornersImage(item.getImgs().get(0).getImg_url(), img,3);
        ImageView img_head = (ImageView) helper.getView(R.id.img_head);
        GlideWrapper.loadRoundImage(item.getEditors().get(0).getThird_img(), img_head);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_clicks, item.getClicks());

        // Each name is followed by a comma and the last comma is trimmed: editors A and B give
        // "A,B," which is shown as "A,B"; no editors give an empty label.
        String nick_name="";
        for(int i=0;i<item.getEditors().size();i++){
            nick_name+=item.getEditors().get(i).getNick_name()+",";
        }
        helper.setText(R.id.tv_nick_name, nick_name.length()==0?"":nick_name.substring(0,nick_name.length()-1));
        // Both tags are hidden first so a recycled row does not show the previous item's tags;
        // only the first two categories are shown and any later ones are skipped.
        helper.setVisible(R.id.tv_tag1,false);
        helper.setVisible(R.id.tv_tag2,false);
        if(item.getCate()!=null) {
            for(int i=0;i<item.getCate().size();i++){
                if(i==0){
                    helper.setText(R.id.tv_tag1,item.getCate().get(i).getTitle());
                    helper.setVisible(R.id.tv_tag1,true);
                }else if(i==1){
                    helper.setText(R.id.tv_tag2,item.getCate().get(i).getTitle());
                    helper.setVisible(R.id.tv_tag2,true);
                }
            }
        }
    }
}
