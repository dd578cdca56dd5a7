/*
 * Shows a photo in a crop view, lets the user crop it or pick another image from the gallery, then
 * saves the crop and hands it to one of three recognition screens. open() passes the launch path
 * and mode in extras, and onCreate reads them, binds the views through initView, then sends a
 * delayed handler message that loads the image into cropImageView. Reselecting runs the gallery
 * picker, and onActivityResult swaps both the shown image and the picture field once the new image
 * decodes. The recognize click writes the crop to storage, routes on from, and finishes the
 * activity.
 */
package com.bratetra.aimodule;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.open.cropb.CropImageView;
import com.bratetra.aimodule.presenter.AiManager;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;

public class TakePhotoActivity extends Activity {

    /**
     * Request code for the gallery pick started in gallery(); onActivityResult only acts on this
     * code.
     */
    public static final int PHOTO_ZOOM = 0;
    public static final String TAG = "CameraActivity";

    /*照片路径*/
    public String picture;

    private ImageView mBackIv;      // 返回键
    private TextView mTitle;         // 标题
    private TextView hint_text,hint_text_plant;            // 提示语
    private TextView tv_reselect;      // 重选
    private TextView tv_recognize;     // 识别
    private LinearLayout rl_bottom_ai;
    private ImageView iv_flower;
    RelativeLayout top_bar;
    ImageView iv_back;
    RelativeLayout ll_title;
    private Activity activity;
    private CropImageView cropImageView;
    private String scenic_id;
    private String scenic_name;
    /**
     * Display and routing mode: 0, 1 or 2 pick the layout in initView and the target in the
     * recognize click; 3 is folded into 0 in onCreate, and any other value gets neither a layout
     * branch nor a target.
     */
    int from;
    private String is_museum_online;
    /**
     * Static launcher; the extra keys written here must match the ones onCreate reads, and from is
     * an int extra that defaults to 0 when absent.
     */
    public static void open(Activity activity,String scenic_id,String scenic_name, String picture,int from,String is_museum_online) {
        Intent intent = new Intent(activity, TakePhotoActivity.class);
        intent.putExtra("scenic_id",scenic_id);
        intent.putExtra("scenic_name",scenic_name);
        intent.putExtra("picture",picture);
        intent.putExtra("from",from);
        intent.putExtra("is_museum_online",is_museum_online);
        activity.startActivity(intent);
    }

    /**
     * Loads picture into the crop view whenever a message arrives, whatever its what value;
     * onCreate sends the only message, 800 ms after initView.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A null or empty path skips loading and leaves the crop view empty.
            if (picture != null && !picture.equals(""))
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("test", "nugehgse==111==" + picture);
                        // post() runs the decode and setDrawable on the UI thread, so the worker
                        // thread only hands the job back to the view's queue.
                        cropImageView.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The view is looked up again before use; any exception from
                                    // decoding is swallowed, so a bad path just leaves the view as
                                    // it was.
                                    cropImageView = (CropImageView) findViewById(R.id.cropImg);
                                    cropImageView.setDrawable(getImageDrawable(picture));
                                } catch (Exception e) {

                                }
                            }
                        });
                    }
                }).start();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_take_photo);


        picture = getIntent().getStringExtra("picture");
        scenic_id = getIntent().getStringExtra("scenic_id");
        scenic_name = getIntent().getStringExtra("scenic_name");
        from = getIntent().getIntExtra("from",0);
        is_museum_online = getIntent().getStringExtra("is_museum_online");

        if(from==3){//识别展品为3，按0处理
            from = 0;
        }
        initView();
        // Scheduled after initView so cropImageView is already bound and has its mode set when the
        // handler uses it.
        handler.sendEmptyMessageDelayed(0,800);

        aiManager = new AiManager(activity);
        // On success, requires at least one result and reads the scenic list of the first one
        // only.
        aiManager.setiRecognize(new AiManager.IRecognize() {
            @Override
            public void onSuccess(RecognizeResponse recognizeResponse) {
                if (recognizeResponse != null && recognizeResponse.getResult() != null && recognizeResponse.getResult().size() >= 1) {
                    //取第一个识别结果的景点列表
                    RecognizeResultAdapter recognizeResultAdapter = new RecognizeResultAdapter(activity);
                    RecognizeResponse.RecognizeResult recognizeResult = recognizeResponse.getResult().get(0);
                    recognizeResultAdapter.setFmAlbumItemBeen(recognizeResult.getScenic_list());

                }
            }
        });
    }

    private AiManager aiManager;


    @Override
    protected void onResume() {
        super.onResume();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only PHOTO_ZOOM is handled; a cancelled pick (any result other than RESULT_OK) changes
        // nothing.
        switch (requestCode) {
            case PHOTO_ZOOM:
                // 如果重新选择则更新裁剪view与地址
                if (resultCode == Activity.RESULT_OK) {
                    new Thread(new Runnable() {
                        // This field shadows the activity's picture; it is read from the returned
                        // Intent when the Runnable is built, on the calling thread, before the
                        // worker starts.
                        String picture = data.getData().toString();

                        @Override
                        public void run() {
                            Log.d("test", "nugeasssssble==111");
                            cropImageView.post(new Runnable() {
                                @Override
                                public void run() {
                                    Log.i("test", "nugehgse==222bb==" + picture);
                                    try {
                                        BitmapDrawable drawable = getImageDrawable(picture);
                                        // getImageDrawable returns null for a missing file and a
                                        // drawable wrapping a null bitmap when decoding fails;
                                        // both cases keep the old image and the old path.
                                        if (drawable != null && drawable.getBitmap() != null) {
                                            cropImageView.setDrawable(drawable);
                                            TakePhotoActivity.this.picture = picture;
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            });
                        }
                    }).start();

                    // The field is updated on the UI thread only once the picked image has been
                    // shown. The recognize click later passes this new URI as param4 in place of
                    // the launch path.
                }
                break;
        }
    }

    /**
     * 根据图片的地址返回一个BitmapDrawable，文件不存在时返回null
     */
    public BitmapDrawable getImageDrawable(String urlpath) throws IOException {
        XLog.i("ycc", "gaosopcesga==" + urlpath);
        if (urlpath.startsWith("file")) {
            urlpath = urlpath.substring(7);
        } else if (urlpath.startsWith("content")) {
            // Content URIs from the gallery are resolved to a file path so the same File-based
            // read below works for both.
            urlpath = FileUtil.getRealFilePath(activity,Uri.parse(urlpath));
        }
        XLog.i("ycc", "gaosopcesga==222==" + urlpath);
        // 获取图片
        File file = new File(urlpath);// 通过一个文件路径获取file
        // A missing file yields null rather than an exception; callers must check for it.
        if (!file.exists()) {
            XLog.i("ycc", "gaosopcesga==333==" + urlpath);
            return null;
        }

        XLog.i("ycc", "gaosopcesga==444==" + urlpath);
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();  //创建一个字节数组输出流
        byte[] bt = new byte[2048];
        InputStream in = new FileInputStream(file);
        try {
            // Reads the whole file in 2048-byte chunks until read returns -1, so the full image is
            // held in memory before decoding.
            int read_length = in.read(bt);   //把in中的数据从数组读入
            while (read_length != -1) {
                outStream.write(bt, 0, read_length);
                read_length = in.read(bt);
            }
        } finally {
            in.close();
        }
        XLog.i("ycc", "gaosopcesga==555==" + urlpath);
        byte[] data = outStream.toByteArray();
        // decodeByteArray returns null for data it cannot decode, and the drawable is still built
        // around that null bitmap.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        BitmapDrawable bd = new BitmapDrawable(bitmap);
        XLog.i("ycc", "gaosopcesga==666==" + urlpath);
        return bd;
    }


    /**
     * 进入手机图库选择照片
     */
    public void gallery() {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 开启一个带有返回值的Activity，请求码为PHOTO_ZOOM
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The picked image comes back through onActivityResult under request code PHOTO_ZOOM.
        startActivityForResult(intent, PHOTO_ZOOM);
    }


    /**
     * 初始化视图控件
     */
    void initView() {
        // Height of the area above the bottom bar, 1.12 times the screen width: a 1080-pixel-wide
        // screen gives 11.2 * 108 = 1209 after the int cast.
        int titleHeight = ((int)(( 11.2 * (AiModuleContext.mScreenWidth / 10))));
        ll_title = (RelativeLayout) findViewById(R.id.ll_title);
        top_bar = (RelativeLayout) findViewById(R.id.top_bar);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        cropImageView = (CropImageView) findViewById(R.id.cropImg);
        // The crop view gets the mode before any image is set, since the delayed load only runs
        // later.
        cropImageView.setFrom(from);
        rl_bottom_ai = (LinearLayout) findViewById(R.id.rl_bottom_ai);
        // Worked example: with a 1920-pixel screen height, titleHeight 1209 and 75 dp coming to
        // 225 px, the bottom bar gets 1920 - 1209 - 225 = 486 px.
        ViewGroup.LayoutParams param = rl_bottom_ai.getLayoutParams();
        param.height = AiModuleContext.mScreenHeight - titleHeight - DisplayUtil.dip2px(activity,75);//屏幕高度减去裁剪框的高度和重选、识别按钮的高度75
        rl_bottom_ai.setLayoutParams(param);
        tv_reselect = (TextView) findViewById(R.id.tv_reselect);
        tv_reselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gallery();
            }
        });


        tv_recognize = (TextView) findViewById(R.id.tv_recognize);
        tv_recognize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //这里点击识别的时候要先保存裁剪后的图片，将裁剪后的图片保存到sd卡上面，然后替换上面的地址
                String filePath = FileUtil.SDCARD_PAHT + "/crop/" + System.currentTimeMillis() + "crop.png";
                // The current crop is saved at quality 100 under a timestamped name, so repeated
                // clicks write separate files instead of overwriting one.
                FileUtil.writeImage(cropImageView.getCropImage(), filePath, 100);

                // Mode 0 opens the recognizer directly with only the cropped file; modes 1 and 2
                // post an "open" event on the default EventBus carrying scenic id, name, crop
                // path, the source picture and the mode as a string.
                if(from==0){
                    RecognizeActivity.open(activity, "0", "", filePath);
                }else  if(from==1){
                    ActivityEvent activityEvent = new ActivityEvent("open", "RecognizeActivity2");
                    activityEvent.setParam1(scenic_id);
                    activityEvent.setParam2(scenic_name);
                    activityEvent.setParam3(filePath);
                    // picture holds the launch path unless a reselected image has been shown, in
                    // which case it holds that image's URI string.
                    activityEvent.setParam4(picture);
                    activityEvent.setParam5(from + "");
                    EventBus.getDefault().post(activityEvent);
                }else  if(from==2){
                    ActivityEvent activityEvent = new ActivityEvent("open", "RecognizeActivity3");
                    activityEvent.setParam1(scenic_id);
                    activityEvent.setParam2(scenic_name);
                    activityEvent.setParam3(filePath);
                    activityEvent.setParam4(picture);
                    activityEvent.setParam5(from + "");
                    // Only mode 2 adds is_museum_online as a sixth parameter.
                    activityEvent.setParam6(is_museum_online);
                    EventBus.getDefault().post(activityEvent);
                }

                // Runs for every mode, so an unrouted from value closes the screen without opening
                // anything.
                finish();
            }
        });


        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        hint_text_plant = (TextView) findViewById(R.id.hint_text_plant);
        iv_flower = (ImageView) findViewById(R.id.iv_flower);
        mTitle = (TextView) findViewById(R.id.tv_title);
        hint_text = (TextView) findViewById(R.id.hint_text);

        // Mode 0 keeps the top bar and title and shows the general hint; modes 1 and 2 hide the
        // top bar, show the floating back icon and the plant hint.
        if(from==0){
            mTitle.setText("AI识别");
            hint_text_plant.setVisibility(View.GONE);
            iv_flower.setVisibility(View.GONE);
            rl_bottom_ai.setBackgroundColor(getResources().getColor(R.color.white));
            hint_text.setVisibility(View.VISIBLE);
            tv_reselect.setText("返回重选");
            tv_recognize.setText("开始识别");
            tv_reselect.setTextColor(getResources().getColor(R.color.colorPrimary));
            tv_recognize.setTextColor(getResources().getColor(R.color.white));
            tv_reselect.setBackgroundResource(R.drawable.button_green_white);
            tv_recognize.setBackgroundResource(R.drawable.button_green_green);

        }else if(from==1){
            mTitle.setText("");
            hint_text_plant.setVisibility(View.VISIBLE);
            iv_flower.setVisibility(View.VISIBLE);
            rl_bottom_ai.setBackgroundResource(R.drawable.gredient_black);
            hint_text.setVisibility(View.GONE);
            tv_reselect.setText("重选");
            tv_recognize.setText("确认");
            tv_reselect.setTextColor(getResources().getColor(R.color.color_5e));
            tv_recognize.setTextColor(getResources().getColor(R.color.white));
            tv_reselect.setBackgroundResource(R.drawable.button_white_oval);
            tv_recognize.setBackgroundResource(R.drawable.button_green_oval);

            top_bar.setVisibility(View.GONE);
            // The crop view's existing layout params are copied into FrameLayout params so its
            // margins can be zeroed, letting it fill the space the hidden top bar left.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams( cropImageView.getLayoutParams());
            layoutParams.setMargins(0,0,0,0);
            cropImageView.setLayoutParams(layoutParams);
            iv_back.setVisibility(View.VISIBLE);


        }else if(from==2){
            mTitle.setText("");
            hint_text_plant.setVisibility(View.VISIBLE);
            // Mode 2 reuses the mode 1 layout but replaces the hint text and the frame icon.
            hint_text_plant.setText("双指移动并缩放铭牌至线框内");
            iv_flower.setVisibility(View.VISIBLE);
            iv_flower.setImageResource(R.mipmap.icon_saomiao_xiao);
            rl_bottom_ai.setBackgroundResource(R.drawable.gredient_black);
            hint_text.setVisibility(View.GONE);
            tv_reselect.setText("重选");
            tv_recognize.setText("确认");
            tv_reselect.setTextColor(getResources().getColor(R.color.color_5e));
            tv_recognize.setTextColor(getResources().getColor(R.color.white));
            tv_reselect.setBackgroundResource(R.drawable.button_white_oval);
            tv_recognize.setBackgroundResource(R.drawable.button_green_oval);

            top_bar.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams( cropImageView.getLayoutParams());
            layoutParams.setMargins(0,0,0,0);
            cropImageView.setLayoutParams(layoutParams);
            iv_back.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Routes through onBackPressed so this exit behaves the same as the system back key.
     */
    public void onExitClicked(View v) {
        onBackPressed();
    }
}
