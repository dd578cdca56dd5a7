/*
 * Builds one row of the downloaded-programs list, standing for either a listen folder (non-empty
 * listen id) or an album. The row's index is fixed at construction, and setData supplies the
 * shared list and fills the views from the entry at that index. Tapping the delete icon asks for
 * confirmation. On confirm it removes that entry's audio files from storage and its records from
 * the database, then calls the UpdateListener so the owner can refresh.
 */
package com.calberel.smy_user.ui.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.dialog.DialogTwoButton;
import com.bratetra.basecomponet.download.bean.FmAlbumDBean;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.database.FmAlbumDao;
import com.bratetra.basecomponet.download.database.FmListenDao;
import com.bratetra.basecomponet.download.database.ScenicZipDao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FmAlbumDownloadItem extends LinearLayout {
    private TextView tv_title, tv_downloaded_num, tv_downloaded_size,tv_haduse_size, tv_useful_size;
    /**
     * Must be filled by setData before any delete tap, since both dialog steps index it with
     * position.
     */
    private List<FmAlbumDBean> fmAlbumDBean =new ArrayList<>();
    private ImageView iv_image,iv_delte;
    private RelativeLayout rl_other;
    private UpdateListener updateListener;
    /**
     * Index into the list from setData; it stays fixed for the lifetime of the row.
     */
    private int position;
    private Activity activity;

    public FmAlbumDownloadItem(Activity activity, int position) {
        super(activity);
        this.position = position;
        this.activity = activity;
        initView();
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.item_fm_album_download, this, true);
        tv_title = findViewById(R.id.tv_title);
        tv_downloaded_num = findViewById(R.id.tv_downloaded_num);
        tv_downloaded_size = findViewById(R.id.tv_downloaded_size);
        iv_image = findViewById(R.id.iv_image);
        iv_delte = findViewById(R.id.iv_delte);
        iv_delte.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogTwoButton dialogTwoButton = new DialogTwoButton(activity,"确认删除《"+fmAlbumDBean.get(position).getTitle()+"》里已下载的所有节目吗？","确认","取消");
                dialogTwoButton.setDialogInterface(new DialogTwoButton.DialogInterface() {
                    @Override
                    public void confirm() {
                        FmAlbumDBean cur_bean = fmAlbumDBean.get(position);
                        // A non-null, non-empty listen id marks a listen folder; anything else is
                        // treated as an album and keyed by album id. setData uses the same test to
                        // pick the icon.
                        if(cur_bean.getListenId()!=null&&!cur_bean.getListenId().equals("")){
                            // Files go first because their paths are rebuilt from the JSON stored
                            // in ScenicZipDao, which the next lines delete.
                            deleteLocalFileListen(cur_bean.getListenId());
                            FmListenDao.getInstance().deleteListen(cur_bean.getListenId());
                            ScenicZipDao.getInstance().deleteListen(cur_bean.getListenId());
                        }else {
                            deleteLocalFileAlbum(cur_bean.getAlbumId());
                            FmAlbumDao.getInstance().deleteAlbum(cur_bean.getAlbumId());
                            ScenicZipDao.getInstance().deleteAlbum(cur_bean.getAlbumId());
                        }
                        dialogTwoButton.dismiss();
                        // setUpdateListener must have been called before the user confirms.
                        updateListener.onUpdate();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialogTwoButton.show();
            }
        });
        rl_other = findViewById(R.id.ll_other);
        rl_other.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                XLog.i("ycc","gaogwoohoao=="+position);
            }
        });
    }

    private void deleteLocalFileAlbum(int album_id){
        // Loads the album's ScenicZipDao records for type "fm" and value 5, and deletes each one's
        // audio file. The path is built from the album id, item id and audio URL parsed out of
        // each record's JSON, the same inputs the downloading rows use for a file path. An empty
        // result deletes nothing.
        List<ScenicZipInfo> scenicZipInfos =ScenicZipDao.getInstance().queryFileAlbumNoListen("fm",5,album_id);
        for (ScenicZipInfo scenicZipInfo :scenicZipInfos){
            FmAudioItemBean fmAudioItemBean = new Gson().fromJson(scenicZipInfo.getJson(),FmAudioItemBean.class);
            FileUtil.delete(new File(FileUtil.getAudioPath(fmAudioItemBean.getAlbum_id(),fmAudioItemBean.getId(),fmAudioItemBean.getAudio_url())));
        }
    }

    private void deleteLocalFileListen(String listen_id){
        // Works like the album variant, but selects the records by listen id.
        List<ScenicZipInfo> scenicZipInfos =ScenicZipDao.getInstance().queryFileListen("fm",5,listen_id);
        for (ScenicZipInfo scenicZipInfo :scenicZipInfos){
            FmAudioItemBean fmAudioItemBean = new Gson().fromJson(scenicZipInfo.getJson(),FmAudioItemBean.class);
            FileUtil.delete(new File(FileUtil.getAudioPath(fmAudioItemBean.getAlbum_id(),fmAudioItemBean.getId(),fmAudioItemBean.getAudio_url())));
        }
    }



    public void setData(List<FmAlbumDBean> fmAlbumDBeans){
        fmAlbumDBean = fmAlbumDBeans;
        FmAlbumDBean cur_bean = fmAlbumDBeans.get(position);
        tv_title.setText(cur_bean.getTitle());
        tv_downloaded_num.setText("已下载"+cur_bean.getDownloadedNum()+"个节目");
        tv_downloaded_size.setText(cur_bean.getDownloadedMb()+" M");
        // Listen folders always get the fixed folder icon. Albums load their image URL, and a null
        // URL leaves whatever iv_image already shows.
        if(cur_bean.getListenId()!=null&&!cur_bean.getListenId().equals("")){
            iv_image.setImageResource(R.mipmap.icon_folder_listen);
        }else {
            if(cur_bean.getImage()!=null) {
                ImageLoader.getInstance().displayImage(cur_bean.getImage(),iv_image,DisplayImageOption.getRectangleImageOptions(0,0,0));
            }
        }
    }
    /**
     * Called after a confirmed delete has removed the files and records, so the owner can reload
     * its list.
     */
    public interface UpdateListener {
        void onUpdate();
    }
}
