/*
 * Binds each audio item to one list row, showing its title, its size with an "M" suffix, and a
 * selection icon and download label. The icon and label are chosen from the item's check flag
 * first, then from its download status code.
 */
package com.bratetra.basecomponet.common.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.data.DataUtil;

public class ProgramDownloadAdapter extends BaseQuickAdapter<FmAudioItemBean, BaseViewHolder> {
    public ProgramDownloadAdapter() {
        super(R.layout.fm_item_pro_dow);
    }

    @Override
    protected void convert(BaseViewHolder helper, FmAudioItemBean item) {
        ImageView img=  helper.getView(R.id.cb_qx);
        helper.setText(R.id.tv_title,item.getTitle());
        // The size text is whatever DataUtil.bToMb returns for the item's audio size, with "M"
        // appended.
        helper.setText(R.id.tv_size, DataUtil.bToMb(item.getAudio_size(),"")+"M");
       TextView tv_download= helper.getView(R.id.tv_download);
        // A checked row changes the icon background and hides the label.
        if(item.isCheck()){//选中
            img.setBackgroundResource(R.mipmap.icon_select2);
            tv_download.setVisibility(View.GONE);
        }else{//未选中
            // Status 4 gets its own icon and no label. For any other status the label is shown,
            // but its text is only set for statuses 5, 2 and 3.
            if(item.getDownloadStatus()!=4){
                img.setBackgroundResource(R.mipmap.icon_select3);
                tv_download.setVisibility(View.VISIBLE);
                // Other statuses, such as 1, leave the label with whatever text it already holds.
                if(item.getDownloadStatus()==5)
                    tv_download.setText("已下载");
                if(item.getDownloadStatus()==2||item.getDownloadStatus()==3){//正在下载
                    tv_download.setText("下载中...");
                }
            }else{
                tv_download.setVisibility(View.GONE);
                img.setBackgroundResource(R.mipmap.icon_select1);
            }

        }
    }
}
