/*
 * Builds a share picture from the user's photo and one recognition result, then hands it to the
 * WEIXIN or SINA share target. onCreate fills a share layout from the Intent extras and inserts it
 * at the top of the page. share draws that layout into a bitmap, writes it as a JPEG and passes
 * the file path to ShareUtil.
 */
package com.bratetra.aimodule;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bratetra.aimodule.databinding.ActivityShareRecognizeResultBinding;
import com.bratetra.aimodule.databinding.LayoutSharePictureBinding;
import com.bratetra.basecomponet.common.bean.RecognizeResultBean;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.umeng.ShareUtil;

import java.io.File;

/**
 * 分享识别结果：把拍的照片、识别出的讲解点图片、景区名、讲解点名和简介拼成一张图，分享到微信或微博
 */
public class ShareRecognizeResult extends Activity {

    private LayoutSharePictureBinding shareBinding;
    private RecognizeResultBean bean;

    public static void open(Activity activity, RecognizeResultBean bean, String picture) {
        Intent intent = new Intent(activity, ShareRecognizeResult.class);
        intent.putExtra("bean", bean);
        intent.putExtra("picture", picture);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShareRecognizeResultBinding binding = ActivityShareRecognizeResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // bean is null when the extra is missing; the text fields and the second picture are then
        // left empty.
        bean = (RecognizeResultBean) getIntent().getSerializableExtra("bean");
        String picture = getIntent().getStringExtra("picture");

        shareBinding = LayoutSharePictureBinding.inflate(getLayoutInflater(), binding.getRoot(), false);
        // Index 0 puts the share layout first; height 0 with weight 1 makes it take the space the
        // other children leave.
        binding.getRoot().addView(shareBinding.getRoot(), 0, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (!TextUtils.isEmpty(picture)) {
            shareBinding.ivPicture1.setImageURI(picture.contains("://") ? Uri.parse(picture) : Uri.fromFile(new File(picture)));
        }
        if (bean != null) {
            shareBinding.tvSpotName.setText(bean.getName());
            shareBinding.tvWeiboIntro.setText(bean.getWeibo_short_intro());
            // With no scenic name the whole row is hidden rather than shown empty.
            if (TextUtils.isEmpty(bean.getScenic_name())) {
                shareBinding.llScenicName.setVisibility(View.GONE);
            } else {
                shareBinding.tvScenicName.setText(bean.getScenic_name());
            }
            if (bean.getPics() != null && !bean.getPics().isEmpty()) {
                // Only the first picture of the result is shown.
                GlideWrapper.loadImage(bean.getPics().get(0).getImg_url(), shareBinding.ivPicture2);
            }
        }

        binding.ivClose.setOnClickListener(v -> finish());
        binding.shareWechat.setOnClickListener(v -> share(ShareUtil.WEIXIN));
        binding.shareWeibo.setOnClickListener(v -> share(ShareUtil.SINA));
    }

    /**
     * 把分享区域画成 jpg 后交给分享
     */
    private void share(int type) {
        View shareView = shareBinding.llShareView;
        // Before layout the view has zero size, and Bitmap.createBitmap rejects a zero width or
        // height, so sharing waits until the view has been measured.
        if (shareView.getWidth() == 0 || shareView.getHeight() == 0) {
            Toast.makeText(this, "图片还没有准备好", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(shareView.getWidth(), shareView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no alpha channel, so the canvas is filled white first and transparent areas of
        // the layout come out white.
        canvas.drawColor(Color.WHITE);
        shareView.draw(canvas);
        String path = FileUtil.getCameraImgPath();
        FileUtil.writeImage(bitmap, path, 90);
        // The bitmap is freed once the file is written; only the path is passed on.
        bitmap.recycle();
        // The share title is the spot name, or empty when there is no bean.
        ShareUtil.shareImage(this, type, bean == null ? "" : bean.getName(), path);
    }
}
