/*
 * Binds FmAudioItemBean download entries to the same row layout used for scenic downloads, with
 * title, size, progress and a status label driven by codes 2 to 5. setCheck chooses the tap mode.
 * In selection mode, a tap notifies ItemClickListener and then flips the item's check flag.
 * Otherwise, a downloaded item opens its program page, and any other item has its status advanced
 * and is queued through DownloadService. positionMap records each item id's position at its last
 * bind.
 */
package com.bratetra.basecomponet.common.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.data.DataUtil;
import com.bratetra.basecomponet.download.DownloadService;

import java.util.HashMap;
import java.util.Map;

public class MyDownloadFmAdapter extends BaseQuickAdapter<FmAudioItemBean,BaseViewHolder> {

    /**
     * When true, check icons are visible and taps toggle selection. When isChecksta is 1, status-5
     * rows ignore taps.
     */
    boolean isCheck = false;
    int isChecksta = 0;

    Context context;
    Drawable drawableLeft;

    /**
     * Only holds ids of rows bound at least once, each with the adapter position from its most
     * recent bind.
     */
    public Map<Integer, Integer> positionMap = new HashMap<>();


    private ItemClickListener mItemClickListener;
    public MyDownloadFmAdapter(Context context, ItemClickListener mItemClickListener) {
        super(R.layout.my_download);
        this.mItemClickListener = mItemClickListener;
        this.context = context;
        // Kept for the downloaded label and shared by every status-5 row.
        drawableLeft = context.getResources().getDrawable(R.mipmap.icon_dowload);
    }

    public void setCheck(boolean isCheck, int isChecksta) {
        this.isCheck = isCheck;
        this.isChecksta = isChecksta;

        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FmAudioItemBean item) {

        positionMap.put(item.getId(),helper.getAdapterPosition());
        ConstraintLayout clt_parent = helper.getView(R.id.clt_parent);
        ImageView check = helper.getView(R.id.cb_qx);
        ImageView imgDownload = helper.getView(R.id.imgDownload);
        ProgressBar pb_donwload = helper.getView(R.id.pb_donwload);

        if (isCheck){
            check.setVisibility(View.VISIBLE);
        }else {
            check.setVisibility(View.GONE);
        }
        clt_parent.setOnClickListener(v -> {
            if (item.getDownloadStatus() == 5 && isChecksta==1) {
                return;
            }
            if (!isCheck) {
                clt_parent(item);
            } else {
                // Called before setCheck flips the flag, so the listener receives the pre-tap
                // selection.
                mItemClickListener.isCHeck(helper.getAdapterPosition(), item);

                if (item.isCheck()) {
                    item.setCheck(false);
                } else {
                    item.setCheck(true);
                }

                // Rebinding just this position redraws its check icon.
                notifyItemChanged(helper.getAdapterPosition());
            }
        });

        imgDownload.setOnClickListener(v -> {
            // Status 5 or progress 100 blocks the request. The image is shown only at status 4, so
            // in practice only those rows reach the listener.
            if (item.getDownloadStatus() != 5 && item.getDownloadProcess()!= 100) {
                mItemClickListener.isDownload(helper.getAdapterPosition(), item);
            }
        });

        pb_donwload.setProgress((int) item.getDownloadProcess());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_size, DataUtil.bToMb(item.getAudio_size(),"")+"M");
                /*状态：2下载中，3已暂停，4未下载，5已下载*/
        TextView tv_download = helper.getView(R.id.tv_download);
        // Checked rows use icon_select2. Unchecked rows use icon_select1 at status 4 and
        // icon_select3 otherwise.
        if (item.isCheck()){
            check.setBackgroundResource(R.mipmap.icon_select2);

        }else {
            if (item.getDownloadStatus()!=4){
                check.setBackgroundResource(R.mipmap.icon_select3);
            }else {
                check.setBackgroundResource(R.mipmap.icon_select1);
            }

        }

        setTipText(item.getDownloadStatus(), tv_download, item.getDownloadProcess());

        // Made visible before the status test because recycled holders may carry a hidden bar from
        // an earlier status-5 row.
        pb_donwload.setVisibility(View.VISIBLE);

        if (item.getDownloadStatus() == 5) {
            pb_donwload.setVisibility(View.GONE);
        }

        if (item.getDownloadStatus() == 4){
            imgDownload.setVisibility(View.VISIBLE);
        }else {
            imgDownload.setVisibility(View.GONE);
        }

    }


    private void clt_parent(FmAudioItemBean item){

        // Here only status 5 opens the program page, passing audio_id and album_id as ints; no
        // file check is made.
        if (item.getDownloadStatus() == 5) {
            AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity").withInt("audio_id", item.getAudio_id()).withInt("album_id",item.getAlbum_id()).navigation();
            return;
        }
        // Status 4 becomes 2 with progress cleared, 2 becomes 3, and anything else becomes 2. For
        // example, 3 goes back to 2.
        if (item.getDownloadStatus() == 4) {
            item.setDownloadStatus(2);
            item.setDownloadProcess(0);
        } else if (item.getDownloadStatus() == 2) {
            item.setDownloadStatus(3);
        } else {
            item.setDownloadStatus(2);

        }
        // The context is cast to Activity, so this adapter must be built with an Activity context
        // or a tap will throw ClassCastException.
        DownloadService.downloadFile((Activity) context, "download", "fm", item, "节目已添加到下载队列", null, null);
        notifyDataSetChanged();
    }




    private void setTipText(int downloadStatus, TextView tipText,float downloadProcess) {
        // Colour and left drawable are cleared on each call, since only status 5 sets them and the
        // view is reused.
        tipText.setTextColor(context.getResources().getColor(R.color.color_99));
        tipText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (downloadStatus == 4) {
            tipText.setText("未下载");
        } else if (downloadStatus == 2 && downloadProcess == 0) {
            tipText.setText("等待下载");
        } else if (downloadStatus == 5) {
            tipText.setText("已下载");
            tipText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            tipText.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        } else if (downloadStatus == 4) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText("点击下载");
        } else if (downloadStatus == 2) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText("下载中, 点击暂停");
        } else if (downloadStatus == 3) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText("已暂停, 点击下载");
        }
    }
    public interface ItemClickListener {
        void isCHeck(int postion,FmAudioItemBean item);

        void isDownload(int postion,FmAudioItemBean item);
    }
}
