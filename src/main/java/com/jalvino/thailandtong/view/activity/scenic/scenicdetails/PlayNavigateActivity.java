/*
 * Shows a visitor guide page for one scenic spot, or for a museum building when the museum flag is
 * set. onCreate reads parentId, buildingId and that flag from the launching intent (see open),
 * shows skeleton placeholders and asks ScenicDetailManager for the details. When the callback
 * brings a non-null result, scenicdataLoadFinish stores the bean through setParam, fills the text
 * views, centers the map on a marker and hides the placeholders. Scrolling swaps pre-rendered
 * blurred header frames read from a per-scenic directory. Clicks open the ask-way page, the
 * website, the dialer, a larger map or the audio service, and the MapView gets the activity
 * lifecycle forwarded to it.
 */
package com.jalvino.thailandtong.view.activity.scenic.scenicdetails;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.jalvino.thailandtong.component.utils.data.SPUtil;
import com.jalvino.thailandtong.component.utils.view.DisplayUtil;
import com.jalvino.thailandtong.config.PlaceholderHelperApp;
import com.jalvino.thailandtong.model.bean.response.AudioBean;
import com.jalvino.thailandtong.model.bean.response.ScenicDetailBean;
import com.jalvino.thailandtong.model.bean.response.ScenicDetailResponseBean;
import com.jalvino.thailandtong.model.bean.response.ScenicInfoBean;
import com.jalvino.thailandtong.presenter.audio.AudioUtil;
import com.jalvino.thailandtong.presenter.scenic.MapDetailManager;
import com.jalvino.thailandtong.presenter.scenic.ScenicDetailManager;
import com.jalvino.thailandtong.view.activity.base.MapGuideActivity;
import com.jalvino.thailandtong.view.activity.scenic.AskWayActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.ExoAudioPlayer;
import com.bratetra.basecomponet.broccoli.Broccoli;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.widget.RLScrollView;

/**
 * 参观指引 加入音频播放
 */
public class PlayNavigateActivity extends BaseActivity implements View.OnClickListener, AMapLocationListener {

    private ImageView back;
    LinearLayout lltbro;
    private ImageView more;
    private ImageView roadCardPic;
    private String blurPicDir;
    /**
     * Number of the blurred header frame last chosen by the scroll listener; comparing against it
     * means a frame file is decoded only when the number changes.
     */
    private int headpicblur = 0;
    /**
     * Exclusive upper bound for frame numbers loaded while scrolling, so only blur_1.jpg to
     * blur_12.jpg are picked by a change.
     */
    private int blurLevel = 13;
    private ImageView iv_header_pic2; //头部封面
    /**
     * Scroll offset in dp beyond which the top header image roadCardPic is made visible.
     */
    private int scrollImgTopHeight = 127;
    private MapView roadCardMapPic;//地图
    private AudioPlayButton audioPlayButton;

    private ImageView roadCardMapPicture;
    private ImageView requestTrafficCard;//询问交通信息
    private TextView actionTitle;
    private TextView title;
    private TextView tips;
    private AMap aMap;
    private LinearLayout ll_website; //网址
    private LinearLayout ll_phone; //电话
    private LinearLayout layout_route; //游玩路线
    private TextView tv_website; //网址
    private TextView tv_phone_number; //电话
    private TextView recommendPlayTime;
    private TextView ticketInfo;
    private TextView busnessTime;
    private TextView trafficInfo;
    private TextView location;
    private TextView tv_title;
    private TextView tv_route_name;
    private ScenicDetailManager scenicDetailManager;
    private MapDetailManager mapDetailManager;
    private Activity activity;
    private ScenicDetailBean scenicDetailBean;
    /**
     * Both ids come from intent extras and default to 0; buildingId is also compared with the
     * scenic id of the audio service's player.
     */
    private int parentId = 0;
    private int buildingId = 0;
    private RLScrollView play_scrollview;
    private ImageView backIv;
    private String scenicImg;
    private Broccoli mBroccoli;
    private AudioBean audioBean;
    private ImageView userGuide;
    /**
     * Picks the museum or scenic wording for the page title and the route label.
     */
    boolean isFromMuseum = false; //是否是博物馆的参观指引

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // From API 21 the layout is drawn behind a transparent status bar, so the header image
        // reaches the top edge of the screen.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

        }
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(false);
        builder.cacheOnDisk(true);
        builder.showImageOnLoading(R.mipmap.rectangle_loading);
        builder.imageScaleType(ImageScaleType.NONE);
        builder.showImageOnFail(R.mipmap.square_loading_failed);
        builder.build();

        // The layout must be set before init and initBro look up their views.
        setContentView(com.ralrizo.ralrizo.R.layout.activity_play_navigate);
        // Read before init(), because init chooses the route label text from this flag.
        isFromMuseum = getIntent().getBooleanExtra("isMuseum",false);
        init();
        initBro();
        // The map SDK requires MapView.onCreate with the saved state before the map is used; the
        // other lifecycle calls are forwarded in onResume, onPause and onDestroy.
        roadCardMapPic.onCreate(savedInstanceState);//必须要写

        back.setOnClickListener(this);
        more.setOnClickListener(this);
        roadCardPic.setOnClickListener(this);
        roadCardMapPic.setOnClickListener(this);
        requestTrafficCard.setOnClickListener(this);
        backIv.setOnClickListener(this);
        userGuide.setOnClickListener(this);

        parentId = getIntent().getIntExtra("parentId", 0);
        buildingId = getIntent().getIntExtra("buildingId", 0);

        // The manager and its callback must exist before the request, because the result only
        // reaches the page through the listener set in initScenicDetailManager.
        initScenicDetailManager();
        scenicDetailManager.getScenicDetail(parentId, buildingId);
    }

    /**
     * Covers the six views inside lltbro with Broccoli placeholders while the details load; the
     * onFinish callback hides lltbro and removes the placeholders.
     */
    private void initBro() {
        lltbro = findViewById(com.ralrizo.ralrizo.R.id.lltbro);
        View view1 = findViewById(com.ralrizo.ralrizo.R.id.view1);
        View view2 = findViewById(com.ralrizo.ralrizo.R.id.view2);
        View view3 =findViewById(com.ralrizo.ralrizo.R.id.view3);
        View view4 = findViewById(com.ralrizo.ralrizo.R.id.view4);
        View view5 = findViewById(com.ralrizo.ralrizo.R.id.view5);
        View view6 = findViewById(com.ralrizo.ralrizo.R.id.view6);
        lltbro.setVisibility(View.VISIBLE);

        //增加视图到Broccoli
        mBroccoli = new Broccoli();
        mBroccoli.addPlaceholders(
                PlaceholderHelperApp.getParameter(view1),
                PlaceholderHelperApp.getParameter(view2),
                PlaceholderHelperApp.getParameter(view3),
                PlaceholderHelperApp.getParameter(view4),
                PlaceholderHelperApp.getParameter(view5),
                PlaceholderHelperApp.getParameter(view6)
        );
        mBroccoli.show();
    }

    /**
     * Registers the detail callback; only a response with a non-null result fills the page and
     * clears the placeholders, so on a null response the skeleton stays on screen.
     */
    protected void initScenicDetailManager() {
        scenicDetailManager = new ScenicDetailManager(this);
        scenicDetailManager.setIGetScenicDetail(new ScenicDetailManager.IGetScenicDetail() {
            @Override
            public void onFinish(ScenicDetailResponseBean obj) {
                if (obj != null && obj.getResult() != null) {
                    scenicdataLoadFinish(obj);
                    lltbro.setVisibility(View.GONE);
                    mBroccoli.removeAllPlaceholders();
                }
            }
        });
    }

    /**
     * Always dismisses the loading dialog first; if the page is no longer alive it returns and
     * leaves scenicDetailBean unchanged, otherwise it stores the scenic bean or shows a load-error
     * toast when the scenic part is missing.
     */
    private void setParam(ScenicDetailResponseBean obj) {
        LoadingDialog.DDismiss();
        if (!pageAlive) {
            return;
        }
        if (obj != null && obj.getResult() != null && obj.getResult().getScenic() != null) {
            obj.getResult().getScenic().getPrice();
            this.scenicDetailBean = obj.getResult().getScenic();
        } else {
            ToastUtil.showLongToast(activity, StringUtils.getString(R.string.load_data_error));
        }
    }

    private void scenicdataLoadFinish(ScenicDetailResponseBean obj) {
        setParam(obj);
        // A null bean after setParam means nothing was stored, so no view is filled.
        if (scenicDetailBean == null) {
            return;
        }
        // Per-scenic frame directory under the app's external files, for example id 42 gives
        // ".../scenics/scenic/play_blurpic/42/"; the scroll listener reads blur_N.jpg from this
        // same path.
        blurPicDir = activity.getExternalFilesDir("scenics") + "/scenic/play_blurpic/" + scenicDetailBean.getId() + "/";
        scenicImg = scenicDetailBean.getIntro_pic_id();
        mapDetailManager = new MapDetailManager(activity, scenicDetailBean);
        //加载游览指引模糊封面图
        mapDetailManager.PlayNavigateTopPicture(blurPicDir);
        ScenicInfoBean info = scenicDetailBean.getInfo();
        actionTitle.setText(scenicDetailBean.getName());
        if (isFromMuseum) {
            title.setText(scenicDetailBean.getName() + "参观指引");
        } else {
            title.setText(scenicDetailBean.getName() + getResources().getString(R.string.play_navigate));
        }
        // A missing info object sets null, which leaves these fields empty rather than stopping
        // the fill.
        recommendPlayTime.setText(info != null ? info.getRecommend_play_time() : null);
        // Any exception from the ticket price is swallowed so the remaining fields are still
        // filled.
        try {
            ticketInfo.setText(scenicDetailBean.getNormal_price());
        } catch (Exception e) {
        }
        busnessTime.setText(info != null ? info.getBusiness_time() : null);
        trafficInfo.setText(info != null ? info.getTraffic_line() : null);
        tv_title.setText(scenicDetailBean.getName());
        // 中/英/泰
        String address = scenicDetailBean.getAddress();
        if (scenicDetailBean.getEn_address() != null && !scenicDetailBean.getEn_address().equals("")) {
            address = address + "\r\n" + scenicDetailBean.getEn_address();
        }
        if (scenicDetailBean.getTh_address() != null && !scenicDetailBean.getTh_address().equals("")) {
            address = address + "\r\n" + scenicDetailBean.getTh_address();
        }
        location.setText(address);
        tips.setText(info != null ? info.getTips() : null);
        //首次进入时显示用户引导
        if (SPUtil.getAppInformationPlayNavGuide(this)) {
            userGuide.setVisibility(View.GONE);
        } else {
            userGuide.setVisibility(View.VISIBLE);
            SPUtil.saveAppInformationPlayNav(this, true);
        }
        audioBean = AudioUtil.getAudioBean(scenicDetailBean.getAudios(), scenicDetailBean.getId());
        ExoAudioPlayer musicPlayer = AudioService.mMediaPlayer;
        //Service中有播放器 并且播放的是当前景点 并且现在正在播放
        if (musicPlayer != null && audioBean != null && musicPlayer.getScenic_id() == buildingId && AudioService.mMediaPlayer.isPlaying()) {
            audioPlayButton.initPlaying(2, scenicImg);
        }
        if (scenicImg != null && scenicImg.startsWith("file://")) {
            String scenicImgLocalPath = scenicImg.replace("file://", "");
            iv_header_pic2.setImageBitmap(BitmapFactory.decodeFile(scenicImgLocalPath));
        } else {
            ImageLoader.getInstance().displayImage(scenicImg, iv_header_pic2, DisplayImageOption.getSquareImageOptions());
        }
        // The live map replaces the static location picture once details exist.
        roadCardMapPic.setVisibility(View.VISIBLE);
        roadCardMapPicture.setVisibility(View.GONE);
        aMap = roadCardMapPic.getMap();
        // 不显示缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //设置地图中心点
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(scenicDetailBean.getLat(), scenicDetailBean.getLng())));
        // The marker icon is an inflated layout, and the anchor (0.5, 1) puts the icon's bottom
        // center on the coordinate, so the pin's tip marks the spot.
        MarkerOptions options = new MarkerOptions().zIndex(1).title(scenicDetailBean.getName()).position(new LatLng(scenicDetailBean.getLat(), scenicDetailBean.getLng())).icon(BitmapDescriptorFactory.fromView(LayoutInflater.from(this).inflate(com.ralrizo.ralrizo.R.layout.layout_marker, null)));
        options.anchor(0.5f, 1);
        aMap.addMarker(options);
        //监听地图界面点击事件，跳转到查看大地图
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                ScenicDetailBean bean = new ScenicDetailBean();
                bean.setIn_china(scenicDetailBean.getIn_china());
                bean.setLat(scenicDetailBean.getLat());
                bean.setLng(scenicDetailBean.getLng());
                bean.setName(scenicDetailBean.getName());
                bean.setIntro_pic_id(scenicDetailBean.getIntro_pic_id());
                Intent intent = new Intent(getApplicationContext(), MapGuideActivity.class);
                intent.putExtra("OPENTYPE", 1);
                intent.putExtra("scenicDetailBean", bean);
                startActivity(intent);
            }
        });
        // The phone and website rows are shown only with a non-empty value; when info is null,
        // their visibility stays as the layout set it.
        if (info != null) {
            if (info.getTel() != null && !info.getTel().equals("")) {
                tv_phone_number.setText(info.getTel());
                ll_phone.setVisibility(View.VISIBLE);
            } else {
                ll_phone.setVisibility(View.GONE);
            }
            if (info.getWebsite() != null && !info.getWebsite().equals("")) {
                tv_website.setText(info.getWebsite());
                ll_website.setVisibility(View.VISIBLE);
            } else {
                ll_website.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The extra keys written here must match the ones onCreate reads; a missing id arrives as 0.
     */
    public static void open(Activity activity, int parentId, int buildingId, boolean isFromMuseum) {
        Intent intent = new Intent(activity, PlayNavigateActivity.class);
        intent.putExtra("parentId", parentId);
        intent.putExtra("buildingId", buildingId);
        intent.putExtra("isMuseum", isFromMuseum);
        activity.startActivity(intent);
    }

    /**
     * Looks up views and attaches listeners; it reads isFromMuseum, so it must run after that flag
     * is set in onCreate.
     */
    private void init() {
        tv_route_name = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_route_name); // 游玩路线推荐
        tv_website = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_website); // 网址
        ll_website = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_website); //网址
        ll_website.setOnClickListener(this);
        tv_phone_number = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_phone_number);
        ll_phone = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.ll_phone);
        ll_phone.setOnClickListener(this);
        layout_route = (LinearLayout) findViewById(com.ralrizo.ralrizo.R.id.layout_route);//游玩路线
        layout_route.setOnClickListener(this);


        back = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_actionbar_back);
        more = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_actionbar_more);
        actionTitle = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_actionbar_title);
        title = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_nav_title);
        recommendPlayTime = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_recommend_time);
        ticketInfo = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_ticket_info);
        busnessTime = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_busness_time);
        trafficInfo = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_traffic_info);
        location = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_location);
        requestTrafficCard = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_request_traffic_info);
        roadCardPic = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_header);
        tv_title = (TextView) findViewById(com.bratetra.basecomponet.R.id.tv_title);
        iv_header_pic2 = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_header_pic2);

        roadCardMapPic = (MapView) findViewById(com.ralrizo.ralrizo.R.id.iv_location_pic);
        roadCardMapPicture = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_location_picture);
        play_scrollview = (RLScrollView) findViewById(com.ralrizo.ralrizo.R.id.play_scrollview);
        // Below 200dp of scroll, the offset divided by 15dp picks the frame; at density 2 (15dp =
        // 30px) t = 95 gives 3 and loads blur_3.jpg, while frame 13 (195 to 200dp) is never loaded
        // because it is not below blurLevel.
        play_scrollview.setOnScrollListener(new RLScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                //上滑开始
                //底部模糊封面显示逻辑start
                //当滑动探过一定距离后，高斯模糊封面消失
                if (t < DisplayUtil.dip2px(activity, 200)) {
                    //mhhbb  为改变模糊图片编号
                    int mhhbb = t / DisplayUtil.dip2px(activity, 15);
                    if (mhhbb != headpicblur) {
                        headpicblur = mhhbb;
                        XLog.i("ycc", "headddd==mhhbb==" + headpicblur);
                        if (headpicblur > 0 && headpicblur < blurLevel) {
                            //设置图片
                            Bitmap headPic = BitmapFactory.decodeFile(blurPicDir + "blur_" + headpicblur + ".jpg");
                            roadCardPic.setImageBitmap(headPic);
                            iv_header_pic2.setImageBitmap(headPic);
                        }
                    }
                    //当滑动当前高度为0时，显示高斯模糊封面
                    if (headpicblur == 0) {
                        XLog.i("ycc", "headddd==mhhbb==AAA");
                        Bitmap headPic = BitmapFactory.decodeFile(blurPicDir + "blur_" + 0 + ".jpg");

                        roadCardPic.setImageBitmap(headPic);
                        iv_header_pic2.setImageBitmap(headPic);

                    }
                }
                //底部模糊封面显示逻辑end
                //上滑结束
                if (t > (DisplayUtil.dip2px(activity, scrollImgTopHeight))) {
                    roadCardPic.setVisibility(View.VISIBLE);
                } else {
                    roadCardPic.setVisibility(View.GONE);
                }
            }
        });

        audioPlayButton = (AudioPlayButton) findViewById(com.ralrizo.ralrizo.R.id.player);
        tips = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_tips);
        backIv = (ImageView) findViewById(com.bratetra.basecomponet.R.id.iv_exit);
        userGuide = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.nav_user_guide);
        TextView tv_route_name = findViewById(com.ralrizo.ralrizo.R.id.tv_route_name);
        if (isFromMuseum) {
            tv_route_name.setText("参观路线推荐");
        } else {
            tv_route_name.setText("游玩路线推荐");
        }
    }

    @Override
    public void onClick(View view) {
        // Routes every click registered in onCreate and init to its action by view id.
        switch (view.getId()) {
            case com.ralrizo.ralrizo.R.id.iv_request_traffic_info:
                // Asking the way needs loaded details; AskWayActivity receives a copy holding only
                // the name fields, the three addresses, coordinates, china flag, info and intro
                // picture.
                if (scenicDetailBean == null) {
                    break;
                }
                ScenicDetailBean scenicDetailBean1 = new ScenicDetailBean();
                scenicDetailBean1.setName(scenicDetailBean.getName());
                scenicDetailBean1.setAddress(scenicDetailBean.getAddress());
                scenicDetailBean1.setEn_address(scenicDetailBean.getEn_address());
                scenicDetailBean1.setTh_address(scenicDetailBean.getTh_address());
                scenicDetailBean1.setIn_china(scenicDetailBean.getIn_china());
                scenicDetailBean1.setLat(scenicDetailBean.getLat());
                scenicDetailBean1.setLng(scenicDetailBean.getLng());
                scenicDetailBean1.setEn_name(scenicDetailBean.getEn_name());
                scenicDetailBean1.setTh_name(scenicDetailBean.getTh_name());

                scenicDetailBean1.setInfo(scenicDetailBean.getInfo());
                scenicDetailBean1.setIntro_pic_id(scenicDetailBean.getIntro_pic_id());

                Intent intent = new Intent(this, AskWayActivity.class);
                intent.putExtra("scenicBean", scenicDetailBean1);
                startActivity(intent);
                break;
            // The action bar back icon and the exit icon both close the page.
            case com.ralrizo.ralrizo.R.id.iv_actionbar_back:
            case com.bratetra.basecomponet.R.id.iv_exit:
                finish();
                break;
            case com.ralrizo.ralrizo.R.id.layout_route:
                // The route row only shows a short "coming soon" toast.
                Toast.makeText(activity,"路线正在建设，敬请期待",Toast.LENGTH_SHORT).show();
            break;
            case com.ralrizo.ralrizo.R.id.ll_website:
                // Null and empty checks are repeated here because the row can be clicked before
                // details load or while info is missing.
                if (scenicDetailBean != null) {
                    ScenicInfoBean info = scenicDetailBean.getInfo();
                    if (info != null) {
                        if (info.getWebsite() != null && !info.getWebsite().equals("")) {
                            openBrowser(info.getWebsite());
                        }
                    }
                }
                break;
            case com.ralrizo.ralrizo.R.id.ll_phone:
                // Same guards as the website row, so the dialer opens only for a non-empty number.
                if (scenicDetailBean != null) {
                    ScenicInfoBean info = scenicDetailBean.getInfo();
                    if (info != null) {
                        if (info.getTel() != null && !info.getTel().equals("")) {
                            call(info.getTel());
                        }
                    }
                }
                break;
            case com.ralrizo.ralrizo.R.id.nav_user_guide:
                userGuide.setVisibility(View.GONE);
                break;
            // Starts AudioService with the audio url, header image, scenic id and type 1; from API
            // 26 it is started as a foreground service, below that as a plain service.
            case com.ralrizo.ralrizo.R.id.player:
                Intent intent1 = new Intent(this, AudioService.class);
                intent1.putExtra("audio_url", audioBean.getAudio_url());
                intent1.putExtra("image_url", scenicImg);
                intent1.putExtra("scenic_id", scenicDetailBean.getId());
                intent1.putExtra("type", 1);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    activity.startForegroundService(intent1);
                } else {
                    activity.startService(intent1);
                }
                break;
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call; NEW_TASK
     * runs the dialer in its own task.
     */
    private void call(String phone) {
        Intent i = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:" + phone));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
    }

    /**
     * Any exception from parsing the url or from starting the viewer, such as no app to handle it,
     * is caught and printed so the page stays open.
     */
    private void openBrowser(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to the MapView so the map redraws when the page returns.
        roadCardMapPic.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards pause to the MapView to halt map rendering while the page is hidden.
        roadCardMapPic.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the base class teardown, which ends the lifecycle begun in
        // onCreate.
        roadCardMapPic.onDestroy();
        super.onDestroy();
    }
}
