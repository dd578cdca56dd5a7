/*
 * Binds a recommended album into a card: a rounded cover from its first image, a round avatar from
 * its first editor, the title, the click count, the editors' nick names joined by commas, and up
 * to two tag labels.
 */
package com.calberel.smy_homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.entity.Promote_album_list;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class AlbumRecAdapter extends BaseQuickAdapter<Promote_album_list, BaseViewHolder> {

    public AlbumRecAdapter() {
        super(R.layout.home_item_album_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, Promote_album_list item) {
        ImageView img = helper.getView(R.id.img);
        GlideWrapper.loadRounddedCornersImage(item.getImgs().get(0).getImg_url(), img, 3);

        ImageView img_head = helper.getView(R.id.img_head);
        GlideWrapper.loadRoundImage(item.getEditors().get(0).getThird_img(), img_head);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_clicks, item.getClicks());
        // Each name gets a trailing comma, e.g. editors A and B build "A,B," (length 4), which the
        // substring below trims to "A,B"; no editors leave an empty string, which is shown as is.
        String nick_name = "";
        for (int i = 0; i < item.getEditors().size(); i++) {
            nick_name += item.getEditors().get(i).getNick_name() + ",";
        }
        int length = nick_name.length();
        helper.setText(R.id.tv_nick_name, length == 0 ? "" : nick_name.substring(0, length - 1));
        // Both tag views are hidden first so a recycled card never keeps tags from an earlier
        // album; only tags 0 and 1 turn them back on, and any later tags are ignored.
        helper.setVisible(R.id.tv_tag1, false);
        helper.setVisible(R.id.tv_tag2, false);
        if (item.getTags() != null) {
            for (int i = 0; i < item.getTags().size(); i++) {
                if (i == 0) {
                    helper.setText(R.id.tv_tag1, item.getTags().get(i).getTag());
                    helper.setVisible(R.id.tv_tag1, true);
                }else if (i == 1) {
                    helper.setText(R.id.tv_tag2, item.getTags().get(i).getTag());
                    helper.setVisible(R.id.tv_tag2, true);
                }
            }
        }



    }

}
