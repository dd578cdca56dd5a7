/*
 * Shows a shareable card for one BaoBean and turns that card into a PNG for sharing or saving.
 * open passes the bean and a type string as extras, and onCreate reads them. initView then binds
 * the views and refreshUI fills them, in that order because refreshUI writes to the bound fields.
 * A tap on a share icon renders ll_share_view through loadBitmapFromView, writes it to a path from
 * FileUtil and hands that path to ShareUtil, while the download icon does the same into a separate
 * path kept in picPath_Download. changeColor flattens a bitmap's transparency onto white pixel by
 * pixel.
 */
package com.calberel.smy_homepage.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.umeng.ShareUtil;

import java.io.File;
import java.io.FileOutputStream;

public class ShareBaoActivity
  extends BaseActivity
  implements View.OnClickListener
{
  Activity activity;
  BaoBean baoBean;
  ImageView iv_close;
  ImageView iv_download;
  ImageView iv_pic;
  ImageView iv_share_circle;
  ImageView iv_share_qq;
  ImageView iv_share_wechat;
  ImageView iv_share_weibo;
  LinearLayout ll_share_view;
  TextView tv_author;
  TextView tv_date;
  TextView tv_day;
  TextView tv_from;
  TextView tv_lunar;
  TextView tv_narration;
  TextView tv_title;
  String type;
  /**
   * Set only by the save methods; the empty string marks a failed or not-yet-done save, which
   * share and downloadPic test before use.
   */
  private String picPath = "";
  private String picPath_Download = "";

  private void initView()
  {
    iv_pic = ((ImageView)findViewById(R.id.iv_pic));
    iv_close = ((ImageView)findViewById(R.id.iv_close));
    iv_close.setOnClickListener(this);
    iv_share_wechat = ((ImageView)findViewById(R.id.iv_share_wechat));
    iv_share_wechat.setOnClickListener(this);
    iv_share_circle = ((ImageView)findViewById(R.id.iv_share_circle));
    iv_share_circle.setOnClickListener(this);
    iv_share_weibo = ((ImageView)findViewById(R.id.iv_share_weibo));
    iv_share_weibo.setOnClickListener(this);
    iv_share_qq = ((ImageView)findViewById(R.id.iv_share_qq));
    iv_share_qq.setOnClickListener(this);
    iv_download = ((ImageView)findViewById(R.id.iv_download));
    iv_download.setOnClickListener(this);

    tv_title = ((TextView)findViewById(R.id.tv_title));
    tv_author = ((TextView)findViewById(R.id.tv_author));
    tv_from = ((TextView)findViewById(R.id.tv_from));
    tv_day = ((TextView)findViewById(R.id.tv_day));
    tv_lunar = ((TextView)findViewById(R.id.tv_lunar));
    tv_date = ((TextView)findViewById(R.id.tv_date));
    tv_narration = ((TextView)findViewById(R.id.tv_narration));

    ll_share_view = ((LinearLayout)findViewById(R.id.ll_share_view));
  }

  private void refreshUI()
  {
    if (baoBean != null)
    {
      // The title falls back to zh_name only when getTitle is null; if both are null, the layout's
      // text stays.
      if (baoBean.getTitle() != null) {
        tv_title.setText(baoBean.getTitle());
      } else if (baoBean.getZh_name() != null) {
        tv_title.setText(baoBean.getZh_name());
      }
      tv_from.setText(baoBean.getMuseum());
      // The @ prefix is added only for a non-empty author, so a missing author leaves the field as
      // laid out.
      if ((baoBean.getAuthor() != null) && (!TextUtils.isEmpty(baoBean.getAuthor()))) {
        tv_author.setText("@" + baoBean.getAuthor());
      }
      String img_url = baoBean.getMiddling_img();
      ImageLoader.getInstance().displayImage(img_url, iv_pic, DisplayImageOption.getRectangleImageOptions(0, 0, 0));

      DateBean dateBean = baoBean.getDate();
      if (dateBean != null)
      {
        tv_lunar.setText(dateBean.getLunar());
        tv_day.setText(dateBean.getDay());
        tv_date.setText(dateBean.getSolar() + " " + dateBean.getWeek());
      }
    }
    // Only "painting" and "bao" pick a narration line; any other type, or none, keeps the layout's
    // text.
    if (type != null)
    {
      if (type.equals("painting")) {
        tv_narration.setText("一日一画，与艺术不期而遇");
      } else if (type.equals("bao")) {
        tv_narration.setText("每天学点历史，从「每日一宝」开始");
      }
    }
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    activity = this;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();

      // On API 21 and later the status bar is hidden while this card is shown.
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
    setContentView(R.layout.activity_share_bao);

    baoBean = ((BaoBean)getIntent().getSerializableExtra("bean"));
    type = getIntent().getStringExtra("type");

    initView();
    refreshUI();
  }

  protected void onDestroy()
  {
    super.onDestroy();

    // Frees the card image's pixels when the screen closes, and only when the ImageView holds a
    // drawable whose bitmap is non-null.
    if ((iv_pic.getDrawable() != null) && (((BitmapDrawable)iv_pic.getDrawable()).getBitmap() != null)) {
      ((BitmapDrawable)iv_pic.getDrawable()).getBitmap().recycle();
    }
  }

  /**
   * Renders the view, writes it as PNG to a fresh camera-image path and records that path in
   * picPath. The quality argument of 90 has no effect on PNG, which is lossless. The rendered
   * bitmap is recycled on both success and failure.
   */
  public void viewSaveToImage(View paramView, boolean isDrawWhiteBg)
  {
    Bitmap bmp = loadBitmapFromView(paramView, isDrawWhiteBg);
    try {
      String sdStatus = Environment.getExternalStorageState();
      if (sdStatus.equals("mounted"))
      {
        // The path is recorded before the write. If the save fails for any reason, picPath is
        // cleared to "".
        this.picPath = FileUtil.getCameraImgPath();

        File localFile = new File(this.picPath);
        try (FileOutputStream fileOutputStream = new FileOutputStream(localFile)) {
          bmp.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);

          fileOutputStream.flush();
        }
      }
      else {
        // Storage that is not mounted is routed through the same catch, so it also leaves picPath
        // empty.
        throw new Exception("创建文件失败!");
      }
    } catch (Exception e) {
      e.printStackTrace();
      this.picPath = "";
    }
    paramView.destroyDrawingCache();
    bmp.recycle();
  }

  /**
   * Returns a new opaque ARGB_8888 bitmap the size of src, filled row by row so that index
   * i*width+j holds the pixel at column j, row i. A null src gives null.
   */
  public Bitmap changeColor(Bitmap src)
  {
    if (src == null) {
      return null;
    }
    int width = src.getWidth();
    int height = src.getHeight();

    int[] pixels = new int[width * height];
    int pixel = 0;

    for (int i = 0; i < height; i++) {
      for (int j = 0; j < width; j++) {
        pixels[(pixel++)] = getMixtureWhite(src.getPixel(j, i));
      }
    }

    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
  }

  private int getMixtureWhite(int color)
  {
    int alpha = Color.alpha(color);
    int red = Color.red(color);
    int green = Color.green(color);
    int blue = Color.blue(color);

    red = getSingleMixtureWhite(red, alpha);
    green = getSingleMixtureWhite(green, alpha);
    blue = getSingleMixtureWhite(blue, alpha);

    return Color.rgb(red, green, blue);
  }

  /**
   * Blends one channel over white as c*a/255 + (255 - a). For c=100 and a=128, 12800/255 truncates
   * to 50, then 255+50-128 = 177. With a=0 the channel becomes 255 (white), and with a=255 it
   * stays c.
   */
  private int getSingleMixtureWhite(int color, int alpha)
  {
    int newColor = 255 + color * alpha / 255 - alpha;

    return newColor > 255 ? 255 : newColor;
  }

  /**
   * Same steps as viewSaveToImage, but it never fills white and stores the path in
   * picPath_Download, so a share and a download write separate files.
   */
  public void viewSaveToImage_download(View paramView)
  {
    Bitmap bmp = loadBitmapFromView(paramView, false);
    try {
      String sdStatus = Environment.getExternalStorageState();
      if (sdStatus.equals("mounted"))
      {
        this.picPath_Download = FileUtil.getDownImgPath();

        File localFile = new File(this.picPath_Download);
        try (FileOutputStream fileOutputStream = new FileOutputStream(localFile)) {
          bmp.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);

          fileOutputStream.flush();
        }
      }
      else {
        throw new Exception("创建文件失败!");
      }
    } catch (Exception e) {
      e.printStackTrace();
      this.picPath_Download = "";
    }
    paramView.destroyDrawingCache();
    bmp.recycle();
  }

  private Bitmap loadBitmapFromView(View v, boolean isDrawWhiteBg) {
    int top = v.getTop();
    int left = v.getLeft();
    // Width is fixed at DisplayUtil.dip2px(activity, 277) rather than taken from the view, while
    // height is the view's own. The view is laid out again at that width from its current left and
    // top, so it draws to the bitmap's size.
    int w = DisplayUtil.dip2px(activity, 277.0F);
    int h = v.getHeight();
    Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(bmp);
    // -1 is opaque white in ARGB, so transparent areas of the card come out white instead of
    // clear.
    if (isDrawWhiteBg)
      c.drawColor(-1);
    v.layout(left, top, left + w, top + h);
    v.draw(c);

    return bmp;
  }

  public void onClick(View paramView)
  {
    int id = paramView.getId();

    if (id == R.id.iv_close)
    {
      finish();
    }
    else if (id == R.id.iv_share_wechat)
    {
      // The wechat and circle buttons render on a white background, and the weibo and qq buttons
      // render on a transparent one. The first argument is passed as-is to ShareUtil.shareImage.
      share(1, true);
    }
    else if (id == R.id.iv_share_circle)
    {
      share(2, true);
    }
    else if (id == R.id.iv_share_weibo)
    {
      share(6, false);
    }
    else if (id == R.id.iv_share_qq)
    {
      share(3, false);
    }
    else if (id == R.id.iv_download)
    {
      downloadPic();
    }
  }

  private void share(int share_type, boolean isDrawWhiteBg) {
    // Each share renders and writes a new file, since picPath is overwritten on every call.
    viewSaveToImage(ll_share_view, isDrawWhiteBg);

    // This shares the file picPath names once the save above has succeeded. The title may be null.
    if (TextUtils.isEmpty(picPath)) {
      ToastUtil.showLongToast(activity, "创建文件失败!");
      return;
    }
    ShareUtil.shareImage(activity, share_type, baoBean.getTitle(), picPath);
  }

  private void downloadPic()
  {
    // The image is written only once per screen, and later taps reuse the same path. A failed
    // save clears the path, so a later tap tries again.
    if ((picPath_Download == null) || (picPath_Download.equals("")))
      viewSaveToImage_download(ll_share_view);
    if (TextUtils.isEmpty(picPath_Download))
      ToastUtil.showLongToast(activity, "创建文件失败!");
    else
      ToastUtil.showLongToast(activity, "图片已保存到smy/picture/文件夹");
  }

  /**
   * The extra keys "bean" and "type" must match the ones onCreate reads.
   */
  public static void open(Activity activity, BaoBean baoBean, String type)
  {
    Intent intent = new Intent(activity, ShareBaoActivity.class);
    intent.putExtra("bean", baoBean);
    intent.putExtra("type", type);
    activity.startActivity(intent);
  }
}
