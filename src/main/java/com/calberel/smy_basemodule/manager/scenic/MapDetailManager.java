/*
 * Prepares progressively blurred copies of a scenic spot's intro picture in a given directory,
 * named blur_0.jpg through blur_12.jpg. The unblurred source becomes blur_0.jpg. It comes from a
 * locally stored copy of the picture or, when neither that copy nor blur_0.jpg exists, from a
 * download. Each further level is blurred from that same source bitmap and saved at quality 80.
 */
package com.calberel.smy_basemodule.manager.scenic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.utils.BitmapUtil;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

import java.io.File;

public class MapDetailManager {
    private Context context;
    private ScenicDetailBean scenicDetailBean;
    private MainImageLoader mainImageLoader;
    private DisplayImageOptions options;
    /**
     * Level count including blur_0. The loops run i from 1 to 12, so 12 blurred files plus the
     * source make 13.
     */
    private int blurLevel = 13;
    private BitmapUtil bitmapUtil = new BitmapUtil();
    public MapDetailManager(Context context,ScenicDetailBean scenicDetailBean){
        this.context=context;
        this.scenicDetailBean=scenicDetailBean;
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .showImageOnLoading(R.mipmap.rectangle_loading)
                .imageScaleType(ImageScaleType.NONE)
                .showImageOnFail(R.mipmap.square_loading_failed)
                .build();
    }
    //播放导航顶部图片
    public void PlayNavigateTopPicture(String blurPicDir) {
        String intro_pic = "";
        if (scenicDetailBean.getIntro_pic_id() != null) {
            // Keeps only the part after the last '/', so "a/b/c.jpg" gives "c.jpg". A value with
            // no '/' is kept whole, because lastIndexOf returns -1 and the substring starts at 0.
            // A null id leaves intro_pic empty.
            intro_pic = scenicDetailBean.getIntro_pic_id().substring(scenicDetailBean.getIntro_pic_id().lastIndexOf('/') + 1);
        }
        // The local copy is looked up under the external files dir "scenics", then
        // scenic/<id>/scenic/<id>/, then the file name.
        String top_pic = context.getExternalFilesDir("scenics") + "/scenic/"
                + scenicDetailBean.getId() + "/scenic/" + scenicDetailBean.getId() + "/" + intro_pic;
        XLog.i("ycc", "PPPLLL==" + top_pic);
        File dirFile = new File(top_pic);

        // blurPicDir is joined to the file name with no separator, so it must end with one.
        String blurTopPic = blurPicDir + "blur_0.jpg";
        File blurTopPicFile = new File(blurTopPic);
        //没有，可能要去网络请求加载
        if (dirFile.exists() == false && blurTopPicFile.exists() == false) {
            //先网络请求，下载
            if (NetUtils.isConnected()) {
                // Download path, taken only when neither the local picture nor blur_0.jpg exists
                // and the device is online. When offline, nothing is produced.
                mainImageLoader = new MainImageLoader(context, context.getClass().getName());
                mainImageLoader.setOnAsyncDownloadImage(new MainImageLoader.OnAsyncDownloadImage() {
                    @Override
                    public void success() {
                        // Runs after the download is saved as blur_0.jpg in blurPicDir, and
                        // re-reads it from there to build levels 1 to 12.
                        Bitmap resource = BitmapFactory.decodeFile(blurPicDir + "blur_0.jpg");
                        for (int i = 1; i < blurLevel; i++) {
                            XLog.i("ycc", "tes==aaaCCC==" + i);
                            Bitmap blurbitmap = bitmapUtil.blur(context, resource, i);
                            FileUtil.saveBitmap(blurbitmap, 80, blurPicDir, "blur_" + i + ".jpg");
                        }
                    }
                });
                XLog.i("ycc", "tes==" + scenicDetailBean.getIntro_pic_id());
                mainImageLoader.StartDownloadAsync(scenicDetailBean.getIntro_pic_id(),blurPicDir, "blur_0.jpg");
            }
        } else {
            // When only blur_0.jpg exists and the local picture does not, this check fails and no
            // files are written.
            if (dirFile.exists() == true) {
                File gDir = new File(blurPicDir);
                if (gDir.exists() == false) {
                    XLog.i("ycc", "tes==aaadd==" + "mmkkkdir11");
                    // The local path writes into blurPicDir, so the directory is created here
                    // first. mkdirs also creates any missing parents.
                    gDir.mkdirs();
                }
                Bitmap resource = BitmapFactory.decodeFile(top_pic);
                // The source is re-saved at quality 100 as blur_0.jpg, while the blurred levels
                // below use 80.
                FileUtil.saveBitmap(resource, 100, blurPicDir, "blur_0.jpg");
                XLog.i("ycc", "tes==aaadd==" + "tttooppp" + top_pic);
                for (int i = 1; i < blurLevel; i++) {
                    XLog.i("ycc", "tes==aaadd==" + i);
                    // Each pass calls blur with i on the original bitmap, not on the previous
                    // level's output.
                    Bitmap blurbitmap = bitmapUtil.blur(context, resource, i);
                    FileUtil.saveBitmap(blurbitmap, 80, blurPicDir, "blur_" + i + ".jpg");
                }
            }
        }
    }

}
