/*
 * Shows a photo while it is sent for plant recognition (from 1) or text recognition (from 2)
 * through AiManager, runs a staged progress bar over it, and then swaps in the matching result or
 * no-result layout. The progress animation and the network callbacks both run on the main thread
 * and meet at 100%: whichever gets there last triggers onSuccessR or onSuccessText, and
 * result_show keeps the result from being shown twice. Plant results fill a centring carousel, and
 * the item that settles in the centre drives the name, description and share data. For a no-result
 * response, the error code decides whether the screen offers sharing, login or only a message. The
 * status field and the Constants flags carry the login-prompt and share state into onResume and
 * the share button, and EventBus login or share events close the screen.
 */
package com.bratetra.narration.ui.activity;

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
import android.view.animation.AccelerateInterpolator;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.widght.adapter.PlantAdapter;
import com.calberel.smy_user.ui.activity.login.LoginNewActivity;
import com.bratetra.aimodule.AiModuleContext;
import com.bratetra.aimodule.PhotoTypeAdapter;
import com.bratetra.aimodule.PlantResponse;
import com.bratetra.aimodule.ReportErrorActivity;
import com.bratetra.aimodule.presenter.AiManager;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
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
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecognizeActivity2 extends Activity {
	public static final String TAG = "CameraActivity";
	public static final int PHOTO_ZOOM = 0;
	private PhotoTypeAdapter photoTypeAdapter;
	private ImageView mBackIv;
    private CircleRecyclerView rv_recognize_result;
    /**
     * Recognition mode from the intent: 1 is plant recognition and 2 is text recognition. onCreate
     * defaults it to 1 when the extra is absent; any other value starts no request, so no result
     * is ever shown.
     */
    private int from;
	private Activity activity;
	private TextView mTitle;
	private String picture;
	/**
	 * When non-empty, this is the image that is displayed, given as a file path or as a file or
	 * content URI. picture is still the path that is uploaded and reported.
	 */
	private String picture_ori;
	private String scenic_id;
	private String scenic_name;
	private DialogUtil dialog;
	private LinearLayout rl_recognize_error;
	private LinearLayout rl_recognize_success;
	CardView rl_recognize_text_success;

    /**
     * Stored by the AiManager callbacks and read by the progress handler once it reaches 100.
     */
    private RecognizePlantResponse recognizeResponse;
    private RecognizeTextResponse recognizeResponse_text;


	private FrameLayout rl_recognizeing;
    private TextView tv_upload_picture, tv_retry;
    /**
     * Scale lost per pixel of distance in applyToView: 300 px from the list centre gives a scale
     * of 0.7.
     */
    private float mScaleRatio = 0.001f;

	/**
	 * shareInfoAll holds the share data of the carousel item that last settled in the centre;
	 * shareInfoAll_exhi holds that of the first text-recognition match.
	 */
	ShareInfoAll shareInfoAll,shareInfoAll_exhi;
    private PlantAdapter recognizeResultAdapter;
	private TextView name;
	private TextView desc;
	private ImageView iv_back;
	private ImageView iv_image;
	private ImageView iv_pic;
	TextView tv_share;
	private TextView tv_share_exhibit,check_more;
	private TextView exhi_name,exhi_desc,exhi_from;
    ImageView scan_line;
    ProgressBar pb_vertical_simple_shape;
    TextView upload_percent;
    private int position;
    /**
     * Set to 1 when the login prompt for error code 552 is shown. It then makes the share button
     * open login and makes onResume skip its restore; nothing in this class sets it back to 0 once
     * it is 1.
     */
    int status = 0;

	private AiManager aiManager;
	private ImageView iv_nochance;
	private TextView tv_correct;

    PlantResponse plantResponse_noresult_cur;

	/**
	 * Set by onSuccessR and onSuccessText, so the result is shown once even when both the handler
	 * and a callback deliver 100.
	 */
	boolean result_show = false;

	/**
	 * Item at the carousel centre after the last idle scroll; it stays null until a scroll first
	 * settles.
	 */
	RecognizePlantResultBean cur_bean;

	/**
	 * Only these extras reach the screen; from picks which AiManager call onCreate makes.
	 */
	public static void open(Activity activity, String scenic_id, String scenic_name, String picture, String picture_ori, int from) {
		Intent intent = new Intent(activity, RecognizeActivity2.class);
		intent.putExtra("scenic_id", scenic_id);
		intent.putExtra("scenic_name", scenic_name);
		intent.putExtra("picture", picture);
		intent.putExtra("picture_ori", picture_ori);
		intent.putExtra("from", from);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Needed for the two @Subscribe handlers at the end of the class; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
		activity = this;
		dialog = new DialogUtil(this);
		recognizeResultAdapter = new PlantAdapter(activity);
		setContentView(R.layout.activity_recognize2);
		picture = getIntent().getStringExtra("picture");
		scenic_id = getIntent().getStringExtra("scenic_id");
		scenic_name = getIntent().getStringExtra("scenic_name");
		picture_ori = getIntent().getStringExtra("picture_ori");
		from = getIntent().getIntExtra("from",1);
		// Must run after setContentView and before the callbacks, image setup and animation below,
		// since all of them use the views it looks up.
		initView();
		aiManager = new AiManager(activity);
		aiManager.setiRecognizePlant(new AiManager.IRecognizePlant() {
			@Override
			public void onUploading(long total, long progress) {

			}

			@Override
			public void onSuccess(RecognizePlantResponse recognizeFaceResponse, PlantResponse plantResponse_noresult) {
				recognizeResponse = recognizeFaceResponse;
				plantResponse_noresult_cur = plantResponse_noresult;

				// With both values null there is nothing to show, and the scanning view stays up.
				if(recognizeResponse==null&&plantResponse_noresult_cur ==null){
					return;
				}

				// If the animation already reached 100 and stopped because no response had arrived
				// yet, nothing else would show the result. So a 100 message is sent, and the
				// handler shows the result 500 ms later. Below 100, the response is only stored,
				// and the animation's own 100 step shows it.
				if(progress == 100&&!result_show){
					pb_vertical_simple_shape.setProgress(progress);
					upload_percent.setText("正在识别中 "+progress+"%");
					Message msg = handler.obtainMessage();
					msg.arg1 = 100;
					handler.sendMessageDelayed(msg,500);
				}

			}
		});

		aiManager.setiRecognizeText(new AiManager.IRecognizeText() {
			@Override
			public void onSuccess(RecognizeTextResponse recognizeFaceResponse) {
				recognizeResponse_text = recognizeFaceResponse;

				if(recognizeResponse_text==null){
					return;
				}
				// Same hand-off as the plant callback, keyed on the text response instead.
				if(progress == 100&&!result_show){
					pb_vertical_simple_shape.setProgress(progress);
					upload_percent.setText("正在识别中 "+progress+"%");
					Message msg = handler.obtainMessage();
					msg.arg1 = 100;
					handler.sendMessageDelayed(msg,500);
				}

			}
		});

        XLog.i("ycc","Gaosokdyy=="+picture);
		//设置图片
		if(picture_ori==null||picture_ori.equals("")){
            // Without picture_ori, the uploaded path is shown as a plain file. Otherwise
            // getImageDrawable loads the image, and a read failure leaves iv_image unset.
            iv_image.setImageURI(Uri.fromFile(new File(picture)));
		}else{
			try {
				iv_image.setImageDrawable(getImageDrawable(picture_ori));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}


		// The thread only posts updateProgress. The steps themselves run on the looper the handler
		// was bound to when the activity was constructed, which is the main thread.
		new Thread(){
			@Override
			public void run() {
				handler.post(updateProgress);
			}
		}.start();


		// Cleared again in onSuccessR and onSuccessText once a result is shown.
		TranslateAnimation translateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.scan_animation);
		scan_line.startAnimation(translateAnimation);


		// Only values 1 and 2 start a request.
		if(from==1){
			aiManager.recognizePlant(scenic_id,scenic_name,picture);
		}else if(from==2){
			aiManager.recognizeText(scenic_id,scenic_name,picture);
		}
	}



	/**
	 * Receives the steps 25, 50, 75 and 100, plus the late 100 sent by the callbacks. Below 100,
	 * it draws the step and schedules the next one in 80 ms. At 100, it draws and shows the result
	 * only if this mode's response has arrived; otherwise it stops and leaves the callback to
	 * resend 100. Example: a plant response stored at 150 ms is shown when the fourth step reaches
	 * 100.
	 */
	Handler handler = new Handler(){
        @Override
        public void handleMessage(final Message msg) {
            // handleMessage already runs on the main thread, so runOnUiThread executes this block
            // immediately, while msg is still being dispatched.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
					// Shared with the callbacks, which check it to learn whether the animation has
					// already stopped at 100.
					progress = msg.arg1;
					XLog.e("progressxxxx",""+msg.arg1);
					if(progress==100){
						if(from==1)
						{
							if(recognizeResponse!=null||plantResponse_noresult_cur !=null){
								pb_vertical_simple_shape.setProgress(msg.arg1);
								upload_percent.setText("正在识别中 "+msg.arg1+"%");
							}
						}else if(from==2){
							if(recognizeResponse_text!=null){
								pb_vertical_simple_shape.setProgress(msg.arg1);
								upload_percent.setText("正在识别中 "+msg.arg1+"%");
							}
						}


					}else{
						pb_vertical_simple_shape.setProgress(msg.arg1);
						upload_percent.setText("正在识别中 "+msg.arg1+"%");
					}

					if(progress==100){
						//展示结果
						if(!result_show){
							if(from==1){
								// Returning leaves progress at 100 with nothing rescheduled, so
								// only a callback can finish the display.
								if(recognizeResponse==null&&plantResponse_noresult_cur ==null){
									return;
								}
								onSuccessR(recognizeResponse, plantResponse_noresult_cur);
							}else if(from==2){
								if(recognizeResponse_text==null){
									return;
								}
								onSuccessText(recognizeResponse_text);
							}

						}


					}else{
						handler.postDelayed(updateProgress,80);
					}
                }
            });
            super.handleMessage(msg);
        }
    };

    int progress = 0;
    int i = 0;
    /**
     * Each run adds 25 to i, so four runs reach 100. Because i is never reset, the animation runs
     * once per activity. At 100, any queued repeat of this runnable is removed before the final
     * message is sent.
     */
    Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
			i += 25;
			if(i==100){
				handler.removeCallbacks(updateProgress);
			}

            Message msg = handler.obtainMessage();
            msg.arg1 = i;
            handler.sendMessage(msg);
        }
    };

    /**
     * Swaps the scanning view for rl_recognize_success and stores both arguments for the share
     * button and onResume. A non-empty list fills the carousel; otherwise the no-result response
     * picks the tips and button by error code. If the list is empty and the no-result response is
     * null, the layout appears with nothing filled in.
     */
    public void onSuccessR(RecognizePlantResponse recognizeResponse, PlantResponse plantResponse_noresult_cur) {
		result_show = true;
        upload_percent.setText("正在识别中 100%");
        rl_recognizeing.setVisibility(View.GONE);
        scan_line.clearAnimation();
        scan_line.setVisibility(View.GONE);
        upload_percent.setVisibility(View.GONE);
        rl_recognize_success.setVisibility(View.VISIBLE);

        this.recognizeResponse = recognizeResponse;
        this.plantResponse_noresult_cur = plantResponse_noresult_cur;
		if (recognizeResponse != null&&recognizeResponse.getResult()!=null&&recognizeResponse.getResult().size()>=1&&recognizeResponse.getResult().get(0) != null) {
			tv_share.setVisibility(View.VISIBLE);
			rv_recognize_result.setVisibility(View.VISIBLE);
			iv_nochance.setVisibility(View.GONE);
			recognizeResultAdapter.setResultItemBeen(recognizeResponse.getResult());
            rv_recognize_result.setAdapter(recognizeResultAdapter);
            rv_recognize_result.setHasFixedSize(true);
            // Name, description and shareInfoAll change only when a scroll settles, so before the
            // first settle the share button finds shareInfoAll null and opens nothing.
            rv_recognize_result.setOnScrollListener(new CircleRecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(int newState) {
					if (newState == RecyclerView.SCROLL_STATE_IDLE) {
						int position = rv_recognize_result.findPositionAtCenter();
						// A negative position means no child sits at the centre. Below, any
						// exception, such as an index past the list, is swallowed and the previous
						// text stays.
						if (position < 0) {
							return;
						}
						try{
							cur_bean = RecognizeActivity2.this.recognizeResponse.getResult().get(position);
							name.setText(cur_bean.getName());
							desc.setText(cur_bean.getDesc());
							shareInfoAll = cur_bean.getShare_info();
						}catch (Exception e){

						}

					}
				}

                @Override
                public void onScrolled(int dx, int dy) {
				}

                @Override
                public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

				}
			});
			// Skips the no-result branch for a usable list.
			return;
        }else{
			if(plantResponse_noresult_cur!=null){
				rv_recognize_result.setVisibility(View.GONE);
				// The no-result image is 192dp square by default; the 552 login prompt widens it
				// to 280dp.
				ViewGroup.LayoutParams params = iv_nochance.getLayoutParams();
				params.width = MyUtils.dip2px(activity,192);
				params.height =  MyUtils.dip2px(activity,192);
				iv_nochance.setLayoutParams(params);
				iv_nochance.setVisibility(View.VISIBLE);
				// getResult() and getErrorCode() are dereferenced without checks here, so the
				// no-result response must carry both.
				name.setText(plantResponse_noresult_cur.getResult().getTips1());
				desc.setText(plantResponse_noresult_cur.getResult().getTips2());
				// 550 tints the second tip and shows the share button with a share-to-scan-more
				// label; 551 uses another tint and hides the button.
				if(plantResponse_noresult_cur.getErrorCode().equals("550")){
					desc.setTextColor(getResources().getColor(R.color.text_wheel_checked));
					tv_share.setVisibility(View.VISIBLE);
					tv_share.setText("分享马上扫更多");
				}else if(plantResponse_noresult_cur.getErrorCode().equals("551")){
					desc.setTextColor(getResources().getColor(R.color.text_search_color));
					tv_share.setVisibility(View.GONE);
				}else if(plantResponse_noresult_cur.getErrorCode().equals("552")){
					// For 552, the prompt appears only when the user is logged out. status becomes
					// 1, so the button, relabelled login/register, opens LoginNewActivity, and the
					// current time in milliseconds is saved as the prompt date read in onResume. A
					// logged-in user with 552 sees just the tips.
					if(!SmuserManager.isLogin()){
						status = 1;
						SharedPreference.saveDateShowLoginPlant(activity,System.currentTimeMillis()+"");
						iv_nochance.setVisibility(View.VISIBLE);
						desc.setVisibility(View.VISIBLE);
						ViewGroup.LayoutParams params2 = iv_nochance.getLayoutParams();
						params2.width = MyUtils.dip2px(activity,280);
						params2.height =  MyUtils.dip2px(activity,192);
						iv_nochance.setLayoutParams(params2);
						iv_nochance.setImageResource(R.mipmap.img_show);
						rv_recognize_result.setVisibility(View.GONE);
						desc.setTextColor(getResources().getColor(R.color.text_wheel_checked));
						tv_share.setVisibility(View.VISIBLE);
						tv_share.setText("登录/注册");
					}
				}
			}
        }
    }

	/**
	 * Shows only the first entry of the scenic list in the text card. A null or empty list shows
	 * the error layout, with its upload and retry buttons, instead. Unlike onSuccessR, it never
	 * makes rl_recognize_success visible.
	 */
	private void onSuccessText(RecognizeTextResponse recognizeResponse_text) {
		result_show = true;
		upload_percent.setText("正在识别中 100%");
		rl_recognizeing.setVisibility(View.GONE);
		scan_line.clearAnimation();
		scan_line.setVisibility(View.GONE);
		upload_percent.setVisibility(View.GONE);

		this.recognizeResponse_text = recognizeResponse_text;
		if (recognizeResponse_text != null&&recognizeResponse_text.getResult()!=null&& recognizeResponse_text.getResult().getScenic_list()!=null
				&&recognizeResponse_text.getResult().getScenic_list().size()!=0) {
			rl_recognize_text_success.setVisibility(View.VISIBLE);
			RecognizeResultBean recognizeResultBean = recognizeResponse_text.getResult().getScenic_list().get(0);
			exhi_name.setText(recognizeResultBean.getName());
			exhi_from.setText(recognizeResultBean.getScenic_name());
			ImageLoader.getInstance().displayImage(recognizeResultBean.getPreview_url(),iv_pic,DisplayImageOption.getRectangleImageOptions(0,0,0));
			exhi_desc.setText(recognizeResultBean.getIntro());
			shareInfoAll_exhi = recognizeResultBean.getShare_info();
		}else{
			rl_recognize_error.setVisibility(View.VISIBLE);
		}
	}


    /**
     * Shrinks a child by its distance from the list centre. Example: the list is 1000 px wide, so
     * hRV is 500; a 200 px child at x 100 has its centre at 200, 300 px away, which gives a scale
     * of 0.7 on both axes.
     */
    public void applyToView(View view, RecyclerView mRvList) {
        float hView = view.getWidth() * 0.5f;
        float hRV = mRvList.getWidth() * 0.5f;
        // 距离中心越远缩放越小
        float scale = 1.0f - Math.abs(hRV - (view.getX() + hView)) * mScaleRatio;
        ViewCompat.setScaleX(view, scale);
        ViewCompat.setScaleY(view, scale);
    }

    /**
     * Setting the adapter again rebinds the list; the scroll then puts the item at position flush
     * with the leading edge. The cast relies on the LinearLayoutManager set in initView.
     */
    public void refreshPage() {
        rv_recognize_result.setAdapter(recognizeResultAdapter);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv_recognize_result.getLayoutManager();
        linearLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * Rounds the shifted scroll offset to the nearest item index. Example: if 25dp and 22dp come
     * to 75 and 66 px on a 1080 px screen, itemWidth is 1014; an offset of 1500 gives x = 1575,
     * and (507 + 1575) / 1014 ≈ 2.05, which truncates to 2.
     */
    private int getCurrentPosition() {
        double x = rv_recognize_result.computeHorizontalScrollOffset() + DisplayUtil.dip2px(activity, 25);
        double itemWidth = AiModuleContext.mScreenWidth - DisplayUtil.dip2px(activity, 22);
        return (int) ((itemWidth / 2.0 + x) / itemWidth);
    }


	@Override
	protected void onResume() {
		super.onResume();
		// The flag is consumed here: it is reset to 0, so it affects one resume only. While it was
		// 1, the restore in the else branch is skipped. The saved date is the one onSuccessR
		// writes for the 552 prompt.
		if(Constants.is_shared_plant==1){
			Constants.is_shared_plant = 0;
			String date = SharedPreference.getDateShowLoginPlant(activity);
			if(date!=null&&!date.equals("")){
				XLog.e("today====",""+DateUtil.isToday(date));
				if(DateUtil.isToday(date)){
					return;
				}
			}
		}else{
			// Restores the normal plant layout and the last centred item's text, undoing the
			// no-result look. It needs status 0, so after the login prompt it never runs.
			if(status==0&&recognizeResponse!=null){
				tv_share.setText("分享识花结果");
				iv_nochance.setVisibility(View.GONE);
				desc.setVisibility(View.VISIBLE);
				rv_recognize_result.setVisibility(View.VISIBLE);
				status = 0;
				if(cur_bean!=null){
					name.setText(cur_bean.getName());
					desc.setText(cur_bean.getDesc());
					shareInfoAll = cur_bean.getShare_info();
				}
			}
		}

	}

	/**
	 * Looks up the views and wires the clicks. It also sizes the photo to a screen-width square
	 * and the scanning area to the screen height less 355dp.
	 */
	void initView(){
		scan_line = findViewById(R.id.scan_line);
		iv_nochance  = findViewById(R.id.iv_nochance);
		name = findViewById(R.id.name);
		desc = findViewById(R.id.desc);
		tv_share = (TextView)findViewById(R.id.tv_share);
		tv_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Three cases: while the login prompt is up, the button opens login. With a plant
				// response, it shares the centred item. Otherwise, it sends the no-result share
				// info straight to the friends' circle.
				if(status==1){
					Intent in = new Intent(activity,LoginNewActivity.class);
					activity.startActivity(in);
				}else{
					if(recognizeResponse!=null){
						if(shareInfoAll!=null){
							ShareDialog shareDialog = new ShareDialog(activity, ShareDialog.JUST_SHARE, "", "", "", "");
							shareDialog.setShareInfoAll(shareInfoAll);
							Constants.fromPlantRecognize = false;
							shareDialog.show();
						}
					}else if(plantResponse_noresult_cur!=null) {
						// A missing result or share info throws here; the exception is printed and
						// no share happens.
						try{
							ShareDialog shareDialog = new ShareDialog(activity, ShareDialog.JUST_SHARE, "", "", "", "");
							shareDialog.setShareInfoAll(plantResponse_noresult_cur.getResult().getShare_info());
							Constants.fromPlantRecognize = true;
							shareDialog.shareToCircleFriend();
						}catch (Exception e){
							e.printStackTrace();
						}

					}
				}
			}
		});
		rl_recognize_error  = (LinearLayout)findViewById(R.id.rl_recognize_error);
		rl_recognize_success  = (LinearLayout)findViewById(R.id.rl_recognize_success);
		rl_recognizeing  = (FrameLayout)findViewById(R.id.rl_recognizeing);
		tv_upload_picture = (TextView) findViewById(R.id.tv_upload_picture);
		tv_retry = (TextView) findViewById(R.id.tv_retry);
		tv_upload_picture.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both report buttons pass the uploaded path, not picture_ori.
				ReportErrorActivity.open(activity,scenic_id,scenic_name,picture);
			}
		});
		tv_retry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		GifView mGifView = (GifView) this.findViewById(R.id.gif_view);
		mGifView.setMovieResource(com.bratetra.aimodule.R.mipmap.recognizeing);
		iv_image = (ImageView) findViewById(R.id.iv_image);
		ViewGroup.LayoutParams para;
		para = iv_image.getLayoutParams();
		para.width = AiModuleContext.mScreenWidth;
		para.height = AiModuleContext.mScreenWidth;
		iv_image.setLayoutParams(para);

		ViewGroup.LayoutParams params3 = rl_recognizeing.getLayoutParams();
		params3.height = AiModuleContext.mScreenHeight - DisplayUtil.dip2px(activity,355);
		rl_recognizeing.setLayoutParams(params3);

        rv_recognize_result = (CircleRecyclerView) findViewById(R.id.rv_recognize_result);
        // The list is horizontal, scales items with ScaleXViewMode and snaps the nearest item to
        // the centre.
        rv_recognize_result.setNeedCenterForce(true);
        rv_recognize_result.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_recognize_result.setViewMode(new ScaleXViewMode());
        rv_recognize_result.setNeedCenterForce(true);

		mBackIv = (ImageView)findViewById(R.id.iv_exit);
		mBackIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		iv_back = (ImageView)findViewById(R.id.iv_back);
		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mTitle = (TextView)findViewById(R.id.tv_title);
		mTitle.setText("花草识别");

		pb_vertical_simple_shape = findViewById(R.id.pb_vertical_simple_shape);
		pb_vertical_simple_shape.setInterpolator(new AccelerateInterpolator());
		upload_percent = findViewById(R.id.upload_percent);

		rl_recognize_text_success = findViewById(R.id.rl_recognize_text_success);
		exhi_name = findViewById(R.id.exhi_name);
		exhi_from = findViewById(R.id.exhi_from);
		check_more = findViewById(R.id.check_more);
		exhi_desc = findViewById(R.id.exhi_desc);
		exhi_desc.setMovementMethod(ScrollingMovementMethod.getInstance());
		tv_correct = findViewById(R.id.tv_correct);
		tv_correct.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ReportErrorActivity.open(activity,scenic_id,scenic_name,picture);
			}
		});
		tv_share_exhibit = (TextView) findViewById(R.id.tv_share_exhibit);
		tv_share_exhibit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(shareInfoAll_exhi!=null){
					ShareDialog shareDialog = new ShareDialog(activity, ShareDialog.JUST_SHARE, "", "", "", "");
					shareDialog.setShareInfoAll(shareInfoAll_exhi);
					shareDialog.show();
				}
			}
		});

		iv_pic = (ImageView) findViewById(R.id.iv_pic);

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
        // Unregistering here pairs with the register in onCreate.
        EventBus.getDefault().unregister(this);
		//停止解说播放
		if (AudioService.getmMediaPlayer()!=null && AudioService.getmMediaPlayer().isPlaying()) {
			if (AudioService.getmMediaPlayer().getExplainAudioBean().getType()
					== AudioPlayManager.TYPE_AI_FREE_LISTEN) {
				AudioService.getmMediaPlayer().stop(true);
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Delegates to onBackPressed, whose default behaviour finishes the activity.
	 */
	public void onExitClicked(View view) {
		onBackPressed();
	}


	/**
	 * Fetches the app share text asynchronously behind the progress dialog, then sends it to the
	 * friends' circle.
	 */
	public void loadShareApp() {
		dialog.show();
		JsonAbsRequest<ShareAppBean> request = new JsonAbsRequest<ShareAppBean>(APIURL.URL_APP_SHARE()) {};
		request.setHttpListener(new HttpListener<ShareAppBean>() {
			@Override
			public void onSuccess(ShareAppBean shareAppBean, Response<ShareAppBean> response) {
				super.onSuccess(shareAppBean, response);
				// 请求成功
				dialog.dismiss();
				// Only error code "1" shares; any other code just closes the dialog.
				if (shareAppBean.getErrorCode().equals("1")) {
					ShareAppBean.Result result = shareAppBean.getResult();
					ShareDialog shareDialog = new ShareDialog(RecognizeActivity2.this, ShareDialog.JUST_SHARE, result.getShare_title(), "", result.getShare_url(), result.getShare_content());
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

	public BitmapDrawable getImageDrawable(String path) throws IOException {
		XLog.i("ycc","gaosopcesga=="+path);
		if(path.startsWith("file")){
			path = path.substring(7);
		}else if(path.startsWith("content")){
			path = FileUtil.getRealFilePath(activity, Uri.parse(path));
		}
		XLog.i("ycc","gaosopcesga==222=="+path);
		File file = new File(path);
		// A missing file returns null, and setImageDrawable(null) leaves iv_image without an
		// image.
		if(!file.exists()){
			XLog.i("ycc","gaosopcesga==333=="+path);
			return null;
		}
		XLog.i("ycc","gaosopcesga==444=="+path);
		// Reads the whole file into memory in 2 KB chunks. try-with-resources closes the stream
		// even when read throws, and the IOException then reaches the caller.
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		//创建一个缓冲区
		byte[] bt = new byte[1024 * 2];
		//每次读取的长度，如果为-1，代表全部读取完毕
		int len = 0;
		//使用一个输入流从文件里把数据读取出来
		try (InputStream in = new FileInputStream(file)) {
			while ((len = in.read(bt)) != -1) {
				// 用输出流往buffer里写入数据，len代表读取的长度
				outStream.write(bt, 0, len);
			}
		}
		XLog.i("ycc","gaosopcesga==555=="+path);
		byte[] data = outStream.toByteArray();
		// decodeByteArray returns null when the bytes are not a decodable image.
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		BitmapDrawable bd = new BitmapDrawable(bitmap);
		XLog.i("ycc","gaosopcesga==666=="+path);
		return bd;
	}

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent loginEvent) {
        finish();
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SharePlantEvent sharePlantEvent) {
        finish();
    }
}
