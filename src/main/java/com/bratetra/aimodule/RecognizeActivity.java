/*
 * Shows a captured photo together with the result of recognizing it against a scenic area, and
 * lets the user browse, share or report the matches. onCreate builds and sizes the views,
 * registers a callback on AiManager and then starts recognition with the photo path and scenic ids
 * from the launching Intent. The callback hides the loading panel and shows either the horizontal
 * result list or the error panel. The list's scroll listener keeps the shared position field on
 * the item it settles on, and both the share button and refreshPage read that field. Items come
 * from RecognizeResultAdapter, which calls back into refreshPage after it starts a free listen.
 */
package com.bratetra.aimodule;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.aimodule.presenter.AiManager;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

import java.io.File;

public class RecognizeActivity extends Activity {

    public static final String TAG = "CameraActivity";

    public static final int PHOTO_ZOOM = 0;
    private ImageView iv_image_bg;
    private String scenic_id;
    private String scenic_name;
    private String picture;
    private TextView mTitle;
    private ImageView mBackIv;
    private LinearLayout ll_recognize_success_wrap;
    private AiManager aiManager;
    private Activity activity;
    private LinearLayout rl_recognize_error;
    private LinearLayout rl_recognize_success;
    private LinearLayout rl_recognizeing;
    private TextView tv_report_error;
    private TextView tv_share;
    private TextView tv_upload_picture;
    private TextView tv_retry;
    private RecyclerView rv_recognize_result;
    private RecognizeResultAdapter recognizeResultAdapter;
    private RecognizeResponse recognizeResponse;
    private ImageView iv_image;
    /**
     * Index of the result item the list last settled on. It stays 0 until a scroll comes to rest,
     * and it selects the scenic entry that tv_share shares and that refreshPage restores.
     */
    private int position;

    /**
     * onCreate reads these values back under the same extra keys. picture is treated as a local
     * file path, both for the preview and for recognition.
     */
    public static void open(Activity activity, String scenic_id, String scenic_name, String picture) {
        Intent intent = new Intent(activity, RecognizeActivity.class);
        intent.putExtra("scenic_id", scenic_id);
        intent.putExtra("scenic_name", scenic_name);
        intent.putExtra("picture", picture);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = RecognizeActivity.this;
        recognizeResultAdapter = new RecognizeResultAdapter(this);
        setContentView(R.layout.activity_recognize);
        initView();
        picture = getIntent().getStringExtra("picture");
        scenic_id = getIntent().getStringExtra("scenic_id");
        scenic_name = getIntent().getStringExtra("scenic_name");
        aiManager = new AiManager(activity);
        // The callback is registered before recognize is called at the end of onCreate, so it is
        // already in place when recognition starts.
        aiManager.setiRecognize(new AiManager.IRecognize() {
            @Override
            public void onSuccess(RecognizeResponse recognizeResponse1) {
                rl_recognizeing.setVisibility(View.GONE);
                recognizeResponse = recognizeResponse1;
                // The result counts as a success only when the response, its result list and its
                // first result are present and that first result's scenic_list is non-empty. Any
                // other case, including a null response, shows the error panel. Only the first
                // result's scenic list is displayed.
                if (recognizeResponse != null && recognizeResponse.getResult() != null && recognizeResponse.getResult().size() >= 1 && recognizeResponse.getResult().get(0) != null && (recognizeResponse.getResult().get(0) == null ||
                        recognizeResponse.getResult().get(0).getScenic_list().size() != 0)) {
                    rl_recognize_success.setVisibility(View.VISIBLE);
                    recognizeResultAdapter.setFmAlbumItemBeen(recognizeResponse.getResult().get(0).getScenic_list());
                    rv_recognize_result.setAdapter(recognizeResultAdapter);
                    // Paging is done by hand: when a scroll comes to rest, the list aligns the
                    // computed item to its start edge.
                    rv_recognize_result.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // snap to the nearest item once scrolling stops
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // The settled index is saved before snapping, so tv_share and
                                // refreshPage use the item the user ended on.
                                position = getCurrentPosition();
                                ((LinearLayoutManager) rv_recognize_result.getLayoutManager()).scrollToPositionWithOffset(getCurrentPosition(), 0);
                            }
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                        }
                    });
                } else {
                    rl_recognize_error.setVisibility(View.VISIBLE);
                }
            }
        });
        XLog.i("ycc", "Gaosokdyy==" + picture);
        iv_image.setImageURI(Uri.fromFile(new File(picture)));
        aiManager.recognize(scenic_id, scenic_name, picture);

    }

    /**
     * The adapter calls this after a free listen starts. Setting the same adapter again makes the
     * list rebind every item, which refreshes the listen labels, and the scroll call then aligns
     * the saved position to the start edge.
     */
    public void refreshPage() {
        rv_recognize_result.setAdapter(recognizeResultAdapter);
        ((LinearLayoutManager) rv_recognize_result.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    /**
     * Turns the horizontal scroll offset, shifted by 25dp, into an item index by rounding to the
     * nearest card width. Example: on a 1080px screen where dip2px gives 75 for 25dp and 66 for
     * 22dp, the card width is 1014. An offset of 0 gives (75+507)/1014 = 0.57, so index 0. An
     * offset of 500 gives (575+507)/1014 = 1.07, so index 1. The index switches to 1 once the
     * offset reaches 432.
     */
    private int getCurrentPosition() {
        double x = rv_recognize_result.computeHorizontalScrollOffset();
        double x1 = x + DisplayUtil.dip2px(activity, 25);
        // This must equal the card width the adapter sets (screen width minus 22dp), or the
        // computed index drifts away from the card actually shown.
        double itemWindth = AiModuleContext.mScreenWidth - DisplayUtil.dip2px(activity, 22);
        return (int) ((x1 + itemWindth / 2) / itemWindth);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * initView runs before the Intent extras are read. The click listeners read scenic_id,
     * scenic_name and picture only when they are clicked, and by then onCreate has filled them in.
     */
    void initView() {
        ll_recognize_success_wrap = this.findViewById(R.id.ll_recognize_success_wrap);
        rl_recognize_error = this.findViewById(R.id.rl_recognize_error);
        rl_recognize_success = this.findViewById(R.id.rl_recognize_success);
        rl_recognizeing = this.findViewById(R.id.rl_recognizeing);
        tv_report_error = this.findViewById(R.id.tv_report_error);
        tv_share = this.findViewById(R.id.tv_share);
        tv_upload_picture = this.findViewById(R.id.tv_upload_picture);
        tv_retry = this.findViewById(R.id.tv_retry);
        tv_report_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportErrorActivity.open(activity, scenic_id, scenic_name, picture);
            }
        });
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareRecognizeResult.open(activity, recognizeResponse.getResult().get(0).getScenic_list().get(position), picture);
            }
        });
        tv_upload_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportErrorActivity.open(activity, scenic_id, scenic_name, picture);
            }
        });
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecognizeActivity.this.finish();
            }
        });
        GifView mGifView = this.findViewById(R.id.gif_view);
        mGifView.setMovieResource(R.mipmap.recognizeing);
        ViewGroup.LayoutParams para = null;
        iv_image = this.findViewById(R.id.iv_image);
        para = iv_image.getLayoutParams();
        // The photo's height is 11.2 tenths of the screen width. screenWidth / 10 is integer
        // division, so widths of 1080 and 1085 both give 108, and 108 × 11.2 = 1209.6 is truncated
        // to 1209.
        para.height = (int) (AiModuleContext.mScreenWidth / 10 * 11.2);
        iv_image.setLayoutParams(para);
        // h is the height left below the photo after reserving 70dp. With a 2340px screen, a
        // 1209px photo and 70dp = 210px, h is 921. The error, success and loading panels all take
        // this height, so whichever one is visible fills the same area.
        int h = AiModuleContext.mScreenHeight - para.height - DisplayUtil.dip2px(activity, 70);
        ViewGroup.LayoutParams linearLayoutParams;
        linearLayoutParams = rl_recognize_error.getLayoutParams();
        linearLayoutParams.height = h;
        rl_recognize_error.setLayoutParams(linearLayoutParams);
        linearLayoutParams = rl_recognize_success.getLayoutParams();
        linearLayoutParams.height = h;
        rl_recognize_success.setLayoutParams(linearLayoutParams);
        linearLayoutParams = rl_recognizeing.getLayoutParams();
        linearLayoutParams.height = h;
        rl_recognizeing.setLayoutParams(linearLayoutParams);
        RelativeLayout.LayoutParams relativeLayoutParams;
        iv_image_bg = this.findViewById(R.id.iv_image_bg);
        relativeLayoutParams = (RelativeLayout.LayoutParams) iv_image_bg.getLayoutParams();
        relativeLayoutParams.setMargins(0, 0, 0, h);
        iv_image_bg.setLayoutParams(relativeLayoutParams);
        rv_recognize_result = this.findViewById(R.id.rv_recognize_result);
        rv_recognize_result.setFocusable(false);
        relativeLayoutParams = (RelativeLayout.LayoutParams) rv_recognize_result.getLayoutParams();
        relativeLayoutParams.setMargins(0, 0, 0, h - DisplayUtil.dip2px(activity, 80));
        rv_recognize_result.setLayoutParams(relativeLayoutParams);
        // The layout manager must be horizontal and a LinearLayoutManager. getCurrentPosition
        // reads the horizontal scroll offset, and the snapping code casts to LinearLayoutManager.
        rv_recognize_result.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        linearLayoutParams = (LinearLayout.LayoutParams) ll_recognize_success_wrap.getLayoutParams();
        // The cast requires this view's parent to be a LinearLayout; otherwise it throws
        // ClassCastException.
        linearLayoutParams.height = h - DisplayUtil.dip2px(activity, 55);
        ll_recognize_success_wrap.setLayoutParams(linearLayoutParams);
        mBackIv = this.findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecognizeActivity.this.finish();
            }
        });
        mTitle = this.findViewById(R.id.tv_title);
        mTitle.setText("AI识别");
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
        // Playback stops only when the global player is playing a TYPE_AI_FREE_LISTEN clip, the
        // type the adapter uses for trial plays. Any other audio keeps playing after this screen
        // closes.
        if (AudioService.getmMediaPlayer() != null && AudioService.getmMediaPlayer().isPlaying() && AudioService.getmMediaPlayer().getExplainAudioBean().getType() == AudioPlayManager.TYPE_AI_FREE_LISTEN) {
            AudioService.getmMediaPlayer().stop(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onExitClicked(View v) {
        onBackPressed();
    }
}
