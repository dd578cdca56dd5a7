/*
 * Binds ScenicZip download entries to rows, showing title, size, progress and a status label.
 * Status codes 2, 3, 4 and 5 drive every visual choice. setCheck switches between two tap modes.
 * In selection mode, a tap reports the item to ItemClickListener and flips its checked flag.
 * Otherwise, a tap opens the detail screen when the file exists locally, or advances the status
 * and passes the item to DownloadService. positionMap lets callers find a row's last bound
 * position from its scenic id.
 */
package com.bratetra.basecomponet.common.view.adapter;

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
import com.bratetra.basecomponet.common.utils.data.DataUtil;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.download.DownloadService;
import com.bratetra.basecomponet.download.bean.ScenicZip;

import java.util.HashMap;
import java.util.Map;

public class MyDownloadAdapter extends BaseQuickAdapter<ScenicZip, BaseViewHolder> {

    /**
     * Selection mode flag. When isChecksta is also 1, taps on status-5 rows are ignored.
     */
    boolean isCheck = false;
    int isChecksta = 0;

    Context context;
    Drawable drawableLeft;

    /**
     * Filled during binding, so only ids of rows bound at least once are present, each mapped to
     * its position at the last bind.
     */
    public Map<Integer, Integer> positionMap = new HashMap<>();

    private ItemClickListener mItemClickListener;
    public MyDownloadAdapter(Context context, ItemClickListener mItemClickListener) {
        super(R.layout.my_download);
        this.mItemClickListener = mItemClickListener;
        this.context = context;
        // Loaded once and reused for every status-5 label.
        drawableLeft = context.getResources().getDrawable(R.mipmap.icon_dowload);
    }

    public void setCheck(boolean isCheck, int isChecksta) {
        this.isCheck = isCheck;
        this.isChecksta = isChecksta;

        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ScenicZip item) {

        positionMap.put(item.getScenicId(),helper.getAdapterPosition());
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
            if (item.getStatus() == 5 && isChecksta==1) {
                return;
            }
            if (!isCheck) {
                clt_parent(item);
            } else {
                // The listener runs before the flag flips, so it sees the item's state as it was
                // before the tap.
                mItemClickListener.isCHeck(helper.getAdapterPosition(), item);

                    if (item.isChecked()) {
                        item.setIsChecked(false);
                    } else {
                        item.setIsChecked(true);
                    }

                // Rebinds only this row, which redraws its check icon.
                notifyItemChanged(helper.getAdapterPosition());
            }
        });

        imgDownload.setOnClickListener(v -> {
            // Rows at status 5 or with progress 100 ignore the tap. Because imgDownload is only
            // visible at status 4, this effectively fires only for status-4 rows.
            if (item.getStatus() != 5 && item.getProgress()!= 100) {
                mItemClickListener.isDownload(helper.getAdapterPosition(), item);
            }
        });

        pb_donwload.setProgress((int) item.getProgress());
        helper.setText(R.id.tv_title, item.getScenicName());
            helper.setText(R.id.tv_size, DataUtil.bToMb(item.getZipSize(),"")+"M");
                /*状态：2下载中，3已暂停，4未下载，5已下载*/
        TextView tv_download = helper.getView(R.id.tv_download);
        // A checked row gets icon_select2. An unchecked row gets icon_select1 at status 4 and
        // icon_select3 at any other status.
        if (item.isChecked()){
            check.setBackgroundResource(R.mipmap.icon_select2);

        }else {
            if (item.getStatus()!=4){
                check.setBackgroundResource(R.mipmap.icon_select3);
            }else {
                check.setBackgroundResource(R.mipmap.icon_select1);
            }

        }

        setTipText(item.getStatus(), tv_download,item.getProgress());

        // Reset to visible on every bind because holders are recycled. Otherwise a holder last
        // bound to a status-5 row would keep the bar hidden.
        pb_donwload.setVisibility(View.VISIBLE);

        if (item.getStatus() == 5) {
            pb_donwload.setVisibility(View.GONE);
        }

        if (item.getStatus() == 4){
            imgDownload.setVisibility(View.VISIBLE);
        }else {
            imgDownload.setVisibility(View.GONE);
        }

    }


    private void clt_parent(ScenicZip item ){
        // An existing local file takes precedence over the status and opens the detail screen
        // directly.
        if(FileUtil.checkFile(item.getScenicId())){
            AppRouter.getInstance().build("/narration/path/ScenicDetailActivity").withString("id", item.getScenicId() + "").navigation(context);
            return;
        }
        // Status transitions are 4 → 2 with progress reset to 0, then 2 → 3, and any other status
        // → 2. For example, a paused row at 3 goes back to 2.
        if (item.getStatus() == 4) {
            item.setStatus(2);
            item.setProgress(0);
        } else if (item.getStatus() == 2) {
            item.setStatus(3);
        } else {
            item.setStatus(2);

        }
        DownloadService.downloadScenicZip("toggle",item);
        // Redraws every row, because changing the status affects the label, the icon and the
        // progress visibility.
        notifyDataSetChanged();
    }




    private void setTipText(int downloadStatus, TextView tipText,float downloadProcess) {
        // Colour and drawable are reset each time because status 5 changes both and the TextView
        // is recycled.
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
        void isCHeck(int postion,ScenicZip item);

        void isDownload(int postion,ScenicZip item);
    }
}
