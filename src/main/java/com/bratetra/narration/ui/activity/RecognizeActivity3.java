/*
 * Shows a chosen picture while it is sent off for recognition, then presents the outcome either in
 * a horizontal card carousel or in result dialogs. open() packs the launch values into the Intent,
 * and onCreate reads them back, builds the views, registers AiManager callbacks and starts one of
 * three recognition calls chosen by `from`. A handler-driven counter climbs to 100 in steps of 25
 * while the request runs. A result is shown only once the counter has reached 100 and a response
 * has been stored; whichever of the two comes last triggers the display, and `result_show` keeps
 * it from happening twice. The screen registers with EventBus for its whole lifetime and closes
 * itself on a login or share-plant event.
 */
package com.bratetra.narration.ui.activity;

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
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.widght.adapter.PlantAdapter;
import com.calberel.smy_user.ui.activity.login.LoginNewActivity;
import com.bratetra.aimodule.AiModuleContext;
import com.bratetra.aimodule.PhotoTypeAdapter;
import com.bratetra.aimodule.PlantResponse;
import com.bratetra.aimodule.ReportErrorActivity;
import com.bratetra.aimodule.ShareRecognizeResult;
import com.bratetra.aimodule.presenter.AiManager;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.common.ShareAppBean;
import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.bean.RecognizePlantResponse;
import com.bratetra.basecomponet.common.bean.RecognizePlantResultBean;
import com.bratetra.basecomponet.common.bean.RecognizeResultBean;
import com.bratetra.basecomponet.common.bean.RecognizeTextResponse;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.LoginEvent;
import com.bratetra.basecomponet.common.eventbean.SharePlantEvent;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.dialog.AiResultDialog;
import com.bratetra.basecomponet.common.view.dialog.AiResultFailDialog;
import com.bratetra.basecomponet.common.view.dialog.AiResultListDialog;
import com.bratetra.basecomponet.common.view.dialog.AiResultOutDialog;
import com.bratetra.basecomponet.common.view.widget.CircleRecyclerView;
import com.bratetra.basecomponet.common.view.widget.ScaleXViewMode;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.basecomponet.umeng.ShareDialog;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.narration.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecognizeActivity3 extends Activity {
    /**
     * Latest list-style response from the recognizePlant path; the share button and onResume both
     * check it to decide whether the carousel is active.
     */
    private RecognizePlantResponse recognizeResponse;
    /**
     * Entries from the last text response; its size is passed to every result dialog, so it must
     * be filled before showResultDialog runs.
     */
    List<RecognizeResultBean> beans = new ArrayList<>();
    public static final String TAG = "CameraActivity";
    public final static int PHOTO_ZOOM = 0;

    private ImageView iv_image;
    private CircleRecyclerView rv_recognize_result;
    private ImageView mBackIv;
    private ImageView iv_back;
    private TextView mTitle;
    private LinearLayout rl_recognize_success;
    private LinearLayout rl_recognize_error;

    private TextView tv_upload_picture;
    private TextView tv_retry;
    private PhotoTypeAdapter photoTypeAdapter;
    private PlantAdapter recognizeResultAdapter;
    /**
     * Index that refreshPage scrolls the carousel back to.
     */
    private int position;
    private Activity activity;
    private TextView name;
    private TextView desc;
    TextView tv_share;
    private ImageView iv_nochance;
    private FrameLayout rl_recognizeing;
    ShareInfoAll shareInfoAll;
    ShareInfoAll shareInfoAll_exhi;

    private String picture;
    private String picture_ori;
    private DialogUtil dialog;
    private String scenic_id;
    private String scenic_name;
    private int from;
    /**
     * Carousel entry currently centred; set when scrolling settles and re-applied to the name and
     * description in onResume.
     */
    RecognizePlantResultBean cur_bean;
    AiResultDialog result_dialog;
    AiResultFailDialog fail_result_dialog;
    AiResultOutDialog out_result_dialog;
    AiResultListDialog list_result_dialog;
    ProgressBar pb_vertical_simple_shape;
    TextView upload_percent;
    PlantResponse plantResponse_noresult_cur;
    String is_museum_online;

    private AiManager aiManager;


    /**
     * The extra keys written here must match those read in onCreate; a missing "from" is read back
     * there as 1.
     */
    public static void open(Activity activity, String scenic_id, String scenic_name,
                            String picture, String picture_ori, int from, String is_museum_online) {
        Intent intent = new Intent(activity, RecognizeActivity3.class);
        intent.putExtra("scenic_id", scenic_id);
        intent.putExtra("scenic_name", scenic_name);
        intent.putExtra("picture", picture);
        intent.putExtra("picture_ori", picture_ori);
        intent.putExtra("from", from);
        intent.putExtra("is_museum_online", is_museum_online);
        activity.startActivity(intent);
    }

    /**
     * 0 means normal mode; 1 means the login prompt is showing, which turns the share button into
     * a link to the login screen.
     */
    int status = 0;
    CardView rl_recognize_text_success;
    private TextView exhi_name;
    private TextView exhi_from;
    private TextView check_more;
    private TextView exhi_desc;
    private TextView tv_correct;
    private TextView tv_share_exhibit;
    private RecognizeTextResponse recognizeResponse_text;
    /**
     * Set by onSuccessR and onSuccessText so that a late callback or progress message cannot show
     * the result a second time.
     */
    boolean result_show = false;
    ImageView scan_line;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fail dialog and the list dialog are built before anything else, because their
        // listeners only read fields when clicked and onSuccessText may show them at any time.
        fail_result_dialog = new AiResultFailDialog(this, 0);
        fail_result_dialog.setListener(new AiResultFailDialog.OnUserOperateListener() {
            @Override
            public void onReportClick() {
                ReportErrorActivity.open(activity, scenic_id, scenic_name, picture);
            }
        });

        list_result_dialog = new AiResultListDialog(this);
        list_result_dialog.setListener(new AiResultListDialog.OnUserOperateListener() {
            @Override
            public void onMainClick(RecognizeResultBean bean) {
                showResultDialog(bean);
            }
        });
        // Registration is undone in onDestroy; both subscribers below depend on it.
        EventBus.getDefault().register(this);
        activity = this;
        dialog = new DialogUtil(activity);
        recognizeResultAdapter = new PlantAdapter(activity);
        setContentView(R.layout.activity_recognize3);
        picture = getIntent().getStringExtra("picture");
        scenic_id = getIntent().getStringExtra("scenic_id");
        scenic_name = getIntent().getStringExtra("scenic_name");
        picture_ori = getIntent().getStringExtra("picture_ori");
        is_museum_online = getIntent().getStringExtra("is_museum_online");
        // Selects the recognition call below: 1, 2 and 3 each start a different AiManager request,
        // and any other value starts none.
        from = getIntent().getIntExtra("from", 1);
        // Must run before the image is set and before any callback touches the progress bar or
        // text views.
        initView();

        aiManager = new AiManager(activity);
        aiManager.setiRecognizePlant(new AiManager.IRecognizePlant() {

            @Override
            public void onSuccess(RecognizePlantResponse response, PlantResponse plantResponse_noresult) {
                recognizeResponse = response;
                plantResponse_noresult_cur = plantResponse_noresult;
                if (recognizeResponse == null && plantResponse_noresult_cur == null) {
                    return;
                }

                if (progress == 100 && result_show == false) {
                    pb_vertical_simple_shape.setProgress(progress);
                    upload_percent.setText("正在识别中 " + progress + "%");
                    Message msg = handler.obtainMessage();
                    msg.arg1 = 100;
                    handler.sendMessageDelayed(msg, 500);
                }
            }


            @Override
            public void onUploading(long total, long len) {
            }
        });

        aiManager.setiRecognizeText(new AiManager.IRecognizeText() {
            // Same hand-off as the plant callback: store the response, and if the counter has
            // already finished, queue a final 100 message so the handler shows it.
            @Override
            public void onSuccess(RecognizeTextResponse response) {
                recognizeResponse_text = response;
                if (recognizeResponse_text == null) {
                    return;
                }
                if (progress == 100 && result_show == false) {
                    pb_vertical_simple_shape.setProgress(progress);
                    upload_percent.setText("正在识别中 " + progress + "%");
                    Message msg = handler.obtainMessage();
                    msg.arg1 = 100;
                    handler.sendMessageDelayed(msg, 500);
                }
            }
        });

        // Writes to the same field as the text callback, so the handler's text branch serves both
        // from == 2 and from == 3.
        aiManager.setiRecognizeAINew(new AiManager.IRecognizeText() {
            @Override
            public void onSuccess(RecognizeTextResponse response) {
                recognizeResponse_text = response;
                if (recognizeResponse_text == null) {
                    return;
                }
                if (progress == 100 && result_show == false) {
                    pb_vertical_simple_shape.setProgress(progress);
                    upload_percent.setText("正在识别中 " + progress + "%");
                    Message msg = handler.obtainMessage();
                    msg.arg1 = 100;
                    handler.sendMessageDelayed(msg, 500);
                }
            }
        });


        XLog.i("ycc", "Gaosokdyy==" + picture);
        // A non-empty picture_ori is decoded through getImageDrawable, and any exception only
        // leaves the image empty. Otherwise `picture` is treated as a plain file path.
        if (picture_ori != null && !picture_ori.equals("")) {
            try {
                iv_image.setImageDrawable(getImageDrawable(picture_ori));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            iv_image.setImageURI(Uri.fromFile(new File(picture)));
        }

        // The thread only posts the first counter step; the step itself then runs on the thread
        // that owns the handler.
        new Thread() {
            @Override
            public void run() {
                handler.post(updateProgress);
            }
        }.start();

        Animation translateAnimation = AnimationUtils.loadAnimation(this, R.anim.scan_animation);
        scan_line.startAnimation((TranslateAnimation) translateAnimation);

        // Only one request is started, and its callback later fills the field that the handler
        // checks for this same `from` value.
        if (from == 1) {
            aiManager.recognizePlant(scenic_id, scenic_name, picture);
        } else if (from == 2) {
            aiManager.recognizeText(scenic_id, scenic_name, picture);
        } else if (from == 3) {
            aiManager.recognizeAINew(scenic_id, scenic_name, picture);
        }
    }

    int progress = 0;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The shared counter is updated first, so the callbacks in onCreate can tell
                    // whether the counting has already ended.
                    progress = msg.arg1;
                    XLog.e("progressxxxx", "" + msg.arg1);

                    // At 100 the bar is only advanced when a response for the current mode is
                    // stored, so it can rest at 75 until the network answers.
                    if (progress == 100) {
                        if (from == 1) {
                            if (recognizeResponse != null || plantResponse_noresult_cur != null) {
                                pb_vertical_simple_shape.setProgress(msg.arg1);
                                upload_percent.setText("正在识别中 " + msg.arg1 + "%");
                            }
                        } else if (from == 2) {
                            if (recognizeResponse_text != null) {
                                pb_vertical_simple_shape.setProgress(msg.arg1);
                                upload_percent.setText("正在识别中 " + msg.arg1 + "%");
                            }
                        }
                    } else {
                        pb_vertical_simple_shape.setProgress(msg.arg1);
                        upload_percent.setText("正在识别中 " + msg.arg1 + "%");
                    }

                    // At 100 the result is shown once, if a response exists; below 100 the next
                    // step is scheduled 80 ms later. Trace: 25, 50 and 75 each reschedule, and 100
                    // stops the loop.
                    if (progress == 100) {
                        if (result_show == false) {
                            if (from == 1) {
                                if (recognizeResponse != null || plantResponse_noresult_cur != null) {
                                    onSuccessR(recognizeResponse, plantResponse_noresult_cur);
                                }
                            } else if (from == 2 || from == 3) {
                                if (recognizeResponse_text != null) {
                                    onSuccessText(recognizeResponse_text);
                                }
                            }

                        }
                    } else {
                        handler.postDelayed(updateProgress, 80);
                    }
                }
            });
            super.handleMessage(msg);
        }
    };

    int progressValue = 0;

    Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            // Adds 25 per run, so the value reaches exactly 100 on the fourth run; removing the
            // pending callbacks there stops any further step before the final message is sent.
            progressValue = progressValue + 25;
            if (progressValue == 100) {
                handler.removeCallbacks(updateProgress);
            }
            Message msg = handler.obtainMessage();
            msg.arg1 = progressValue;
            handler.sendMessage(msg);
        }
    };

    /**
     * Hides the scanning UI and reveals the success layout. It then fills the carousel when there
     * is at least one non-null result. If not, it falls back to the tips in
     * plantResponse_noresult, styled by its error code. When both are missing, only the layout
     * switch happens.
     */
    public void onSuccessR(RecognizePlantResponse response, PlantResponse plantResponse_noresult) {
        result_show = true;
        upload_percent.setText("正在识别中 100%");
        rl_recognizeing.setVisibility(View.GONE);
        scan_line.clearAnimation();
        scan_line.setVisibility(View.GONE);
        upload_percent.setVisibility(View.GONE);
        rl_recognize_success.setVisibility(View.VISIBLE);

        recognizeResponse = response;
        plantResponse_noresult_cur = plantResponse_noresult;
        if (recognizeResponse != null && recognizeResponse.getResult() != null && recognizeResponse.getResult().size() >= 1 && recognizeResponse.getResult().get(0) != null) {
            tv_share.setVisibility(View.VISIBLE);
            rv_recognize_result.setVisibility(View.VISIBLE);
            iv_nochance.setVisibility(View.GONE);

            recognizeResultAdapter.setResultItemBeen(recognizeResponse.getResult());
            rv_recognize_result.setAdapter(recognizeResultAdapter);
            rv_recognize_result.setHasFixedSize(true);
            // When scrolling settles, the item at the centre becomes cur_bean, and its name,
            // description and share info drive the text views and the share button.
            rv_recognize_result.setOnScrollListener(new CircleRecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int position = rv_recognize_result.findPositionAtCenter();
                        // A negative index means no item is at the centre, so the current
                        // selection is kept.
                        if (position < 0) {
                            return;
                        }
                        // Any exception from the lookup is swallowed, which leaves the previous
                        // selection in place.
                        try {
                            cur_bean = recognizeResponse.getResult().get(position);
                            name.setText(cur_bean.getName());
                            desc.setText(cur_bean.getDesc());
                            shareInfoAll = cur_bean.getShare_info();
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onScrolled(int dx, int dy) {

                }

                @Override
                public void onScrollChanged(int x, int y, int oldX, int oldt) {

                }
            });
        } else if (plantResponse_noresult != null) {
            // Fallback view: the carousel is hidden and a 192 × 192 dp image takes its place above
            // the tips.
            rv_recognize_result.setVisibility(View.GONE);
            ViewGroup.LayoutParams params0 = iv_nochance.getLayoutParams();
            params0.width = MyUtils.dip2px(activity, 192);
            params0.height = MyUtils.dip2px(activity, 192);
            iv_nochance.setLayoutParams(params0);
            iv_nochance.setVisibility(View.VISIBLE);

            name.setText(plantResponse_noresult.getResult().getTips1());
            desc.setText(plantResponse_noresult.getResult().getTips2());
            // "550" keeps the share button with a new label, "551" hides it, and "552" switches to
            // the login prompt only for a user who is not logged in. Any other code shows the tips
            // alone.
            if (plantResponse_noresult.getErrorCode().equals("550")) {
                desc.setTextColor(getResources().getColor(R.color.text_wheel_checked));
                tv_share.setVisibility(View.VISIBLE);
                tv_share.setText("分享马上扫更多");
            } else if (plantResponse_noresult.getErrorCode().equals("551")) {
                desc.setTextColor(getResources().getColor(R.color.text_search_color));
                tv_share.setVisibility(View.GONE);
            } else if (plantResponse_noresult.getErrorCode().equals("552")) {
                if (SmuserManager.isLogin() == false) {
                    // From here the share button opens the login screen, and onResume stops
                    // restoring the carousel.
                    status = 1;

                    // Saves the current time in milliseconds as text; onResume later passes it to
                    // DateUtil.isToday.
                    SharedPreference.saveDateShowLoginPlant(activity, "" + System.currentTimeMillis());

                    iv_nochance.setVisibility(View.VISIBLE);
                    desc.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams params = iv_nochance.getLayoutParams();
                    // The login prompt uses a wider 280 × 192 dp image in place of the square one.
                    params.width = MyUtils.dip2px(activity, 280);
                    params.height = MyUtils.dip2px(activity, 192);
                    iv_nochance.setLayoutParams(params);
                    iv_nochance.setImageResource(R.mipmap.img_show);
                    rv_recognize_result.setVisibility(View.GONE);
                    desc.setTextColor(getResources().getColor(R.color.text_wheel_checked));
                    tv_share.setVisibility(View.VISIBLE);
                    tv_share.setText("登录/注册");
                }
            }

        }
    }

    /**
     * Hides the scanning UI, then chooses a dialog. Two or more scenic_list entries open the list
     * dialog, whose main click leads to showResultDialog. Exactly one entry opens the result
     * dialog directly. An empty list with error code "552" opens the out-of-range dialog; every
     * other case opens the fail dialog.
     */
    private void onSuccessText(RecognizeTextResponse recognizeResponse_text) {
        result_show = true;
        upload_percent.setText("正在识别中 100%");
        rl_recognizeing.setVisibility(View.GONE);
        scan_line.clearAnimation();
        scan_line.setVisibility(View.GONE);
        upload_percent.setVisibility(View.GONE);
        this.recognizeResponse_text = recognizeResponse_text;
        if (recognizeResponse_text != null && recognizeResponse_text.getResult() != null && recognizeResponse_text.getResult().getScenic_list() != null && recognizeResponse_text.getResult().getScenic_list().size() != 0) {
            // Must be assigned before showResultDialog, which reads its size.
            beans = recognizeResponse_text.getResult().getScenic_list();
            if (beans.size() > 1) {
                list_result_dialog.show();
                list_result_dialog.setBeans(beans);
            } else {
                showResultDialog(recognizeResponse_text.getResult().getScenic_list().get(0));
            }
        } else if (this.recognizeResponse_text != null && this.recognizeResponse_text.getErrorCode().equals("552")) {
            out_result_dialog = new AiResultOutDialog(this, 0, scenic_id, is_museum_online);
            out_result_dialog.show();
            out_result_dialog.setResponse(this.recognizeResponse_text);

        } else {
            // Exceptions thrown while showing the fail dialog are ignored.
            try {
                fail_result_dialog.show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * from == 3 maps to dialog mode 2, and every other mode maps to 0. A new dialog is built on
     * each call, so the bean captured by the share listener is always the one being shown.
     */
    private void showResultDialog(RecognizeResultBean bean) {
        int dialog_from = 0;
        if (from == 3) {
            dialog_from = 2;
        }
        result_dialog = new AiResultDialog(this, dialog_from);
        result_dialog.setSize(beans.size());
        result_dialog.setListener(new AiResultDialog.OnUserOperateListener() {
            @Override
            public void onReportClick() {
                ReportErrorActivity.open(activity, scenic_id, scenic_name, picture);
            }

            @Override
            public void onAIShareClick() {
                ShareRecognizeResult.open(activity, bean, picture);
            }

            @Override
            public void onCloseClick() {

            }

        });
        result_dialog.show();
        result_dialog.updateView(bean);
        // The window animation is applied after show(), once the dialog's window exists.
        Window window = result_dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
    }

    /**
     * Scales an item by its distance from the parent's centre. Example: parent width 1000, item
     * width 200 at x = 100 gives an offset of 500 − 100 − 100 = 300, so the scale is 1 − 0.3 =
     * 0.7. An item exactly centred keeps scale 1.
     */
    public void applyToView(View itemView, RecyclerView parent) {
        float mOffset = (parent.getWidth() * 0.5f) - (itemView.getWidth() * 0.5f) - itemView.getX();
        float scale = 1 - .001f * Math.abs(mOffset);
        ViewCompat.setScaleX(itemView, scale);
        ViewCompat.setScaleY(itemView, scale);
    }

    /**
     * Re-attaching the adapter rebinds every item before the list jumps to `position`, with that
     * item placed at the start edge.
     */
    public void refreshPage() {
        rv_recognize_result.setAdapter(recognizeResultAdapter);
        ((LinearLayoutManager) rv_recognize_result.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    /**
     * Works out the index by dividing the scroll position, shifted by 25 dp, by the item width
     * (AiModuleContext.mScreenWidth minus 22 dp), rounding half up. Example at 3 px per dp with
     * width 1080: the item width is 1014, and offset 1000 gives x = 1075, so (507 + 1075) / 1014 =
     * 1.56, which truncates to 1.
     */
    private int getCurrentPosition() {
        double scrollOffset = rv_recognize_result.computeHorizontalScrollOffset();
        double x = scrollOffset + (double) DisplayUtil.dip2px(activity, 25);
        double itemWidth = AiModuleContext.mScreenWidth - DisplayUtil.dip2px(activity, 22);
        return (int) ((itemWidth / 2.0 + x) / itemWidth);
    }

    private float mScaleRatio = 0.001f;

    @Override
    protected void onResume() {
        super.onResume();
        // The share flag is consumed once per resume. In this branch the saved prompt date is only
        // logged and compared, so nothing on screen changes.
        if (Constants.is_shared_plant == 1) {
            Constants.is_shared_plant = 0;

            String date = SharedPreference.getDateShowLoginPlant(activity);
            if (date != null && !date.equals("")) {
                XLog.e("today====", DateUtil.isToday(date) + "");
                if (DateUtil.isToday(date)) {
                    return;
                }
            }

        } else {
            // Outside the login prompt, after a plant response, this restores the carousel view
            // and re-applies the centred entry, undoing any changes made while another screen was
            // on top.
            if (status == 0) {
                if (recognizeResponse != null) {
                    tv_share.setText("分享识花结果");
                    iv_nochance.setVisibility(View.GONE);
                    desc.setVisibility(View.VISIBLE);
                    rv_recognize_result.setVisibility(View.VISIBLE);
                    status = 0;
                    if (cur_bean != null) {
                        name.setText(cur_bean.getName());
                        desc.setText(cur_bean.getDesc());
                        shareInfoAll = cur_bean.getShare_info();
                    }
                }
            }
        }
    }

    /**
     * Looks up every view and wires the click handlers. It must run after setContentView and
     * before anything reads these fields.
     */
    void initView() {
        scan_line = findViewById(R.id.scan_line);
        iv_nochance = findViewById(R.id.iv_nochance);
        name = findViewById(R.id.name);
        desc = findViewById(R.id.desc);
        tv_share = findViewById(R.id.tv_share);
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share button has three roles. In login-prompt mode it opens the login
                // screen. With plant results it opens a share dialog for the centred entry, if one
                // has been chosen. In the fallback case it shares the fallback share info straight
                // to the friends' circle.
                if (status == 1) {
                    Intent intentLogin = new Intent(activity, LoginNewActivity.class);
                    activity.startActivity(intentLogin);
                } else {
                    if (recognizeResponse != null) {
                        if (shareInfoAll != null) {
                            ShareDialog shareDialog2 = new ShareDialog(activity, ShareDialog.JUST_SHARE, "", "", "", "");
                            shareDialog2.setShareInfoAll(shareInfoAll);
                            // The flag is false for a shared carousel result and true for a direct
                            // fallback share, as it is in loadShareApp.
                            Constants.fromPlantRecognize = false;
                            shareDialog2.show();
                        }
                    } else if (plantResponse_noresult_cur != null) {
                        // A missing result or missing share info in the fallback response only
                        // prints the exception.
                        try {
                            ShareDialog shareDialog2 = new ShareDialog(activity, ShareDialog.JUST_SHARE, "", "", "", "");
                            shareDialog2.setShareInfoAll(plantResponse_noresult_cur.getResult().getShare_info());
                            Constants.fromPlantRecognize = true;
                            shareDialog2.shareToCircleFriend();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        rl_recognize_error = findViewById(R.id.rl_recognize_error);
        rl_recognize_success = findViewById(R.id.rl_recognize_success);
        rl_recognizeing = findViewById(R.id.rl_recognizeing);
        tv_upload_picture = findViewById(R.id.tv_upload_picture);
        tv_retry = findViewById(R.id.tv_retry);
        tv_upload_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportErrorActivity.open(activity, scenic_id, scenic_name, picture);
            }
        });
        // Retry simply closes the screen; nothing here restarts recognition.
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        GifView mGifView = (GifView) findViewById(R.id.gif_view);
        mGifView.setMovieResource(com.bratetra.aimodule.R.mipmap.recognizeing);

        iv_image = (ImageView) findViewById(R.id.iv_image);
        rv_recognize_result = (CircleRecyclerView) findViewById(R.id.rv_recognize_result);
        rv_recognize_result.setNeedCenterForce(true);
        // A horizontal list with ScaleXViewMode and centre forcing, so that one item settles in
        // the middle for the scroll listener in onSuccessR to read.
        rv_recognize_result.setLayoutManager(new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false));
        rv_recognize_result.setViewMode(new ScaleXViewMode());
        rv_recognize_result.setNeedCenterForce(true);

        mBackIv = (ImageView) findViewById(R.id.iv_exit);

        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("花草识别");

        pb_vertical_simple_shape = findViewById(R.id.pb_vertical_simple_shape);
        pb_vertical_simple_shape.setInterpolator(new AccelerateInterpolator());
        upload_percent = findViewById(R.id.upload_percent);
        rl_recognize_text_success = findViewById(R.id.rl_recognize_text_success);
        exhi_name = findViewById(R.id.exhi_name);
        exhi_from = findViewById(R.id.exhi_from);
        check_more = findViewById(R.id.check_more);
        exhi_desc = findViewById(R.id.exhi_desc);
        // Makes the exhibit description scroll inside its own bounds.
        exhi_desc.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_correct = findViewById(R.id.tv_correct);
        tv_correct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportErrorActivity.open(activity, scenic_id, scenic_name, picture);
            }
        });

        tv_share_exhibit = findViewById(R.id.tv_share_exhibit);
        tv_share_exhibit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing happens only when exhibit share info is present; otherwise the click
                // does nothing.
                if (shareInfoAll_exhi != null) {
                    ShareDialog shareDialog2 = new ShareDialog(activity, ShareDialog.JUST_SHARE, "", "", "", "");
                    shareDialog2.setShareInfoAll(shareInfoAll_exhi);
                    shareDialog2.show();
                }
            }
        });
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
        // Pairs with the registration in onCreate, so no events reach this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Takes a View so it can act as a click handler, and routes to the normal back handling, which
     * finishes the activity.
     */
    public void onExitClicked(View view) {
        onBackPressed();
    }


    /**
     * Shows the loading dialog, then fetches share details asynchronously. Both outcomes dismiss
     * the dialog. Only error code "1" goes on to share straight to the friends' circle, and
     * failure shows a network toast.
     */
    public void loadShareApp() {
        dialog.show();
        JsonAbsRequest<ShareAppBean> request = new JsonAbsRequest<ShareAppBean>(APIURL.URL_APP_SHARE()) {
        };
        request.setHttpListener(new HttpListener<ShareAppBean>() {
            @Override
            public void onSuccess(ShareAppBean shareAppBean, Response<ShareAppBean> response) {
                super.onSuccess(shareAppBean, response);
                dialog.dismiss();
                if (shareAppBean.getErrorCode().equals("1")) {
                    ShareAppBean.Result result = shareAppBean.getResult();
                    ShareDialog shareDialog = new ShareDialog(RecognizeActivity3.this, ShareDialog.JUST_SHARE, result.getShare_title(), "", result.getShare_url(), result.getShare_content());
                    Constants.fromPlantRecognize = true;
                    shareDialog.shareToCircleFriend();
                }

            }

            @Override
            public void onFailure(HttpException e, Response<ShareAppBean> response) {
                super.onFailure(e, response);
                dialog.dismiss();
                ToastUtil.showLongToast(activity, R.string.network_unusable);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Resolves the path first: a "file" URI loses its 7-character scheme prefix, and a "content"
     * URI is mapped to a file path by FileUtil. A missing file returns null, which leaves the
     * image view empty. Otherwise the whole file is read into memory and decoded.
     */
    public BitmapDrawable getImageDrawable(String path) throws IOException {
        XLog.i("ycc", "gaosopcesga==" + path);
        if (path.startsWith("file")) {
            path = path.substring(7);
        } else if (path.startsWith("content")) {
            path = FileUtil.getRealFilePath(activity, Uri.parse(path));
        }
        XLog.i("ycc", "gaosopcesga==222==" + path);
        File file = new File(path);
        if (!file.exists()) {
            XLog.i("ycc", "gaosopcesga==333==" + path);
            return null;
        }
        XLog.i("ycc", "gaosopcesga==444==" + path);
        // 将图片解析成字节数组
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        // Reads 2 KB at a time until read() returns −1; the finally block closes the stream even
        // when a read throws.
        byte[] bt = new byte[1024 * 2];
        int readLength = 0;
        InputStream in;
        in = new FileInputStream(file);
        try {
            readLength = in.read(bt);
            while (readLength != -1) {
                outStream.write(bt, 0, readLength);
                readLength = in.read(bt);
            }
        } finally {
            in.close();
        }
        XLog.i("ycc", "gaosopcesga==555==" + path);
        byte[] data = outStream.toByteArray();
        BitmapDrawable bd = null;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        bd = new BitmapDrawable(bitmap);
        XLog.i("ycc", "gaosopcesga==666==" + path);
        return bd;
    }

    /**
     * Non-sticky, so only events posted while this screen is registered close it; delivery happens
     * on the main thread.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent loginEvent) {
        finish();
    }

    /**
     * A share-plant event closes the screen in the same way as a login event.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SharePlantEvent sharePlantEvent) {
        finish();
    }

}
