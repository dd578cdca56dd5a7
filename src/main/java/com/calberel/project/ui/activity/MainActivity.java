/*
 * Main screen of the app: it hosts five fragment tabs in a FragmentTabHost, resumes the latest
 * playback from a middle button, and reacts to event-bus messages. initView builds the tabs before
 * it wires the first tab's indicator, because getHomeTabItem stores that indicator's view, icon
 * and label in view_top, img_top and tv_top. checkTop later swaps that indicator between a normal
 * home tab and a "top" button, driven by per-fragment flags in ToppingSta. Playback state lives in
 * SharedPreference; onMiddleButtonClick reads it to pick a screen, and onDestroy writes the cached
 * audio data to preferences.
 */
package com.calberel.project.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calberel.project.R;
import com.calberel.project.databinding.ActivityMainBinding;
import com.calberel.project.event.EventUtils;
import com.calberel.project.viewmodel.MainFactory;
import com.calberel.project.viewmodel.MainVIewModel;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.manager.MyDataManager;
import com.calberel.smy_basemodule.manager.NearbyScenicManager;
import com.calberel.smy_basemodule.manager.SMYActivityManager;
import com.calberel.smy_basemodule.utils.DoubleClickListener;
import com.bratetra.basecomponet.common.utils.PermissionUtil;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.event.EventIds;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.calberel.smy_destination.ui.fragment.DestinationFragment;
import com.calberel.smy_homepage.ui.fragment.HomeFragmentKotlin;
import com.calberel.smy_homepage.ui.fragment.NULLFragment;
import com.calberel.smy_homepage.ui.fragment.WebVIewFragment;
import com.calberel.smy_user.ui.fragment.MyFragment;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.CoursePlayHistoryBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.SenicListBean;
import com.bratetra.basecomponet.common.bean.SenicListRequestBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ClearMyDataEvent;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.DownloadService;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.course.ui.activity.CoursePlayActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/main/path/MainActivity")
public class MainActivity extends BaseActivityEx<ActivityMainBinding,MainVIewModel> implements View.OnClickListener{

    /**
     * Created in initView; its location callback reloads the hot scenic list, and its load-success
     * callback is left empty.
     */
    private NearbyScenicManager nearbyScenicManager;

    /**
     * Kept in step by index with homeTabTexts and mFragment; initTabHost loops over this array's
     * length, so all three must keep the same length and order. Index 2 is blank, with icon id 0
     * and empty text, and is backed by NULLFragment.
     */
    private int[] homeTabIcons = new int[]{R.drawable.ic_home, R.drawable.ic_destinations,  0, R.drawable.ic_vip, R.drawable.ic_more};
    private String[] homeTabTexts = new String[]{StringUtils.getString(R.string.title_home), StringUtils.getString(R.string.title_destination), "", StringUtils.getString(R.string.title_vip), StringUtils.getString(R.string.title_my)};

    /**
     * Fragment class for each tab, added by initTabHost with the same index as its icon and text.
     */
    private Class[] mFragment = { HomeFragmentKotlin.class, DestinationFragment.class,NULLFragment.class, WebVIewFragment.class, MyFragment.class};

    private SMYActivityManager smyActivityManager;

    /**
     * Flag per fragment name: true means that fragment wants the first tab shown as the top
     * button. Topping events write it and ToppingCheck events read it back.
     */
    Map<String,Boolean> ToppingSta=new HashMap<>();

    @Override
    protected ActivityMainBinding getBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        nearbyScenicManager = new NearbyScenicManager(this);
        // 定位存好后按当前位置查附近景区，在其范围内时弹出 NearbyScenicDialog
        nearbyScenicManager.setManagerInterface(new NearbyScenicManager.ManagerInterface() {
            @Override
            public void loadScenicDataSuccess(SenicListBean senicListBean) {
            }

            @Override
            public void onlocationChange() {
                // Each location change asks for the hot list without banners.
                nearbyScenicManager.loadScenicData(SenicListRequestBean.REQUEST_TYPE_HOT, SenicListRequestBean.NO_BANNER);
            }
        });
        //置顶图标的
        ToppingSta.put("RecommendFragment",false);
        // Seeded false so each named fragment starts with the first tab in its normal home look.
        ToppingSta.put("ExplainFragment",false);
        ToppingSta.put("MuseumFragment",false);
        ToppingSta.put("SchoolFragment",false);
        ToppingSta.put("VideoFragment",false);
        ToppingSta.put("FmFragment",false);
        // 申请权限
        PermissionUtil.getPermission(this);

        // Must run before view_top gets its listener below, since getHomeTabItem sets view_top
        // only while the tab at index 0 is built.
        initTabHost();

        // DownloadService is started with action "9" only while a network connection exists.
        if (NetUtils.isConnected()) {
            Intent intent = new Intent(this, DownloadService.class);
            intent.setAction("9");
            startService(intent);
        }

        // A single tap switches to tab 0. A double tap resets the indicator through checkTop with
        // the key last recorded there, then posts ToppingListen for subscribers to handle.
        view_top.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                checkTop(key_top,false);
                EventBus.getDefault().post(new MessageEvent(EventIds.App.ToppingListen));
            }

            @Override
            public void onOneClick(View v) {
                binding.tabhost.setCurrentTab(0);
            }
        });

        // The middle play button goes through onClick, which hands off to onMiddleButtonClick.
        binding.ivPlayGreen.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        smyActivityManager = new SMYActivityManager(this);
        smyActivityManager.single_Activity();
        mViewModel.init_app_h5();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes each result to every fragment attached to the support fragment manager; an empty
        // fragment list passes nothing on.
        getSupportFragmentManager().getFragments();
        if(getSupportFragmentManager().getFragments().size()>0){
            List<Fragment> fragments1 = getSupportFragmentManager().getFragments();
            for (Fragment mFragment : fragments1) {
                mFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the EventUtils singleton, then persists the last audio data.
        EventUtils.getInstance().destroy();
        saveLastPlayAudio();
    }

    private void initTabHost() {
        // setup must come before addTab; it binds the host to the support fragment manager and the
        // tabcontent container.
        binding.tabhost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        //禁用分割线
        binding.tabhost.getTabWidget().setDividerDrawable(null);
        for (int i = 0; i < homeTabIcons.length; i++) {
            // Each tab's tag is its index as text, "0" to "4".
            TabHost.TabSpec tabSpec = binding.tabhost.newTabSpec(i + "")
                    .setIndicator(getHomeTabItem(i));
            binding.tabhost.addTab(tabSpec, mFragment[i], null);
        }
    }

    private View getHomeTabItem( int index) {
        // Inflated without a parent, since the tab widget takes the view as its indicator.
        View view = getLayoutInflater().inflate(R.layout.home_tab_item, null);
        ImageView img = (ImageView) view.findViewById(R.id.img_tab_pic);
        img.setImageResource(homeTabIcons[index]);
        final TextView textView = (TextView) view.findViewById(R.id.img_tab_text);
        textView.setText(homeTabTexts[index]);
        // The first tab's parts are kept so checkTop can change its icon and text later.
        if(index == 0){
            view_top=view;
            img_top=img;
            tv_top=textView;
        }
        return view;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    View view_top;
    ImageView img_top;
    TextView tv_top;
    /**
     * Fragment key last passed to checkTop; it stays null until checkTop first runs.
     */
    String key_top;

    @Override
    protected MainVIewModel getViewModel() {
        // The factory gets the activity context so it can build MainVIewModel.
        return new ViewModelProvider(this,MainFactory.get(mContext)).get(MainVIewModel.class);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Example: permissions [android.permission.CAMERA,
            // android.permission.ACCESS_FINE_LOCATION] with results [denied, granted] give one
            // toast that names 相机.
            case PermissionUtil.MY_PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {
                    String permission_name = "";
                    for (int grant_sta= 0; grant_sta< grantResults.length; grant_sta++) {
                        // Each denied permission shows its own toast. A name that matches none of
                        // the four substrings is shown as the raw permission string.
                        if (grantResults[grant_sta] == PackageManager.PERMISSION_DENIED) {
                            permission_name=permissions[grant_sta];
                            if(permission_name.contains("CAMERA")){
                                permission_name="相机";
                            }else if(permission_name.contains("LOCATION")){
                                permission_name="定位";
                            }else if(permission_name.contains("STORAGE")){
                                permission_name="读写";
                            }else if(permission_name.contains("PHONE")){
                                permission_name="电话";
                            }
                            ToastUtil.showLongToast(permission_name+"权限被拒绝，请在设置中打开权限，以免影响正常使用。");
                        }
                    }
                }
                break;
            // For request code 222, a grant does nothing more; a denial or empty result opens the
            // unknown app sources settings screen under request code 333, whose result reaches
            // onActivityResult.
            case 222:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    return;
                } else {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    startActivityForResult(intent, 333);
                }
                break;
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_play_green) {
            onMiddleButtonClick(this);
        }
    }

    /**
     * Static so other screens can reuse it with their own Activity. A saved course wins when there
     * is no last voice or its timestamp is newer: course 200 vs voice 100 opens the course, while
     * equal timestamps fall through to the voice branches. A voice of FM type opens program
     * details. Any other voice opens the spot player, but only if its URL differs from the default
     * audio URL. If neither is saved, nothing opens.
     */
    public static void onMiddleButtonClick(Activity activity) {
        ExplainAudioBean lastBean = SharedPreference.getLastPlayedVoice();
        CoursePlayHistoryBean coursePlayHistoryBean = (CoursePlayHistoryBean) SharedPreference.getObject(activity, "recent_play_course");
        if (coursePlayHistoryBean != null) {
            if (lastBean == null) {
                CoursePlayActivity.open(activity, coursePlayHistoryBean.getId(), coursePlayHistoryBean.getAlbum_id());
                return;
            }
            if (coursePlayHistoryBean.getTimeStamp() > lastBean.getTimeStamp()) {
                CoursePlayActivity.open(activity, coursePlayHistoryBean.getId(), coursePlayHistoryBean.getAlbum_id());
                return;
            }
        }
        if (lastBean != null && lastBean.getType() == ExplainAudioBean.FM_TYPE) {
            AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                    .withInt("audio_id", lastBean.getBroadcastId())
                    .withInt("album_id", lastBean.getSpotId())
                    .navigation();

        } else if (lastBean != null && !lastBean.getAudioUrl().equals(APIURL.DEFAULT_AUDIO_URL())) {
            // Stored before navigating, where the spot player can read it back.
            SharedPreference.setPreExplainAudioBean(lastBean);
            AppRouter.getInstance().build("/narration/path/SpotPlayActivity")
                    .withString("id", "" + lastBean.getParentId()).navigation();
            if (lastBean != null && lastBean.getType() == AudioPlayManager.TYPE_COURSE_FREE_LISTEN) {
                return;
            }

        }
    }

    @Override
    public boolean isEventBusOn() {
        // Returns true, so this activity opts in to delivery for the @Subscribe handlers below.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // For Topping, the content is the fragment key and the object a Boolean; it is stored and
        // shown at once. ToppingCheck re-applies the stored flag for that key, for example when
        // the user returns to a fragment whose flag is true. logOut signs the user out through
        // SmuserManager.
        if (event.getEventId() == EventIds.App.Topping) {
            ToppingSta.put(event.getContent(),(Boolean) event.getObject());
            checkTop(event.getContent(),(Boolean) event.getObject());
        } else if (event.getEventId() == EventIds.App.ToppingCheck) {
            ToppingSta.put(event.getContent(),ToppingSta.get(event.getContent()));
            checkTop(event.getContent(),ToppingSta.get(event.getContent()).booleanValue());
        } else if (event.getEventId() == EventIds.App.logOut) {
            SmuserManager.logOut();
        }
    }

    private void checkTop(String key,boolean sta) {
        // Records the key for the double-tap handler. True shows the top icon with "置顶", false
        // puts back tab 0's own icon and text; img_top and tv_top must already be set by
        // initTabHost.
        key_top=key;
        Log.e("lu","key==="+key);
        Log.e("lu","sta==="+sta);
        if(sta){
            img_top.setImageResource(R.mipmap.icon_main_top);
            tv_top.setText("置顶");
        }else {
            img_top.setImageResource(homeTabIcons[0]);
            tv_top.setText(homeTabTexts[0]);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearMyDataEvent event) {
        // Clears the user's cached data; any exception is caught and dropped, so the event has no
        // further effect.
        XLog.e("ClearMyDataEvent", "received");
        try {
            MyDataManager myDataManager = new MyDataManager(this);
            myDataManager.clearMyDataCache();
        } catch (Exception e) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent audioEvent) {
        try {
            // Refreshes the middle button from the event code, the bean's icon URL and the
            // player's current position and duration. If any of these throws, for example when the
            // bean or player is null, the stack trace is printed and the button keeps its last
            // state.
            binding.ivPlayGreen.update(audioEvent.getCode(), audioEvent.getExplainAudioBean().getIconUrl(),
                    AudioService.mMediaPlayer.getCurrentPosition(),
                    AudioService.mMediaPlayer.getDuration());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the cached audio data into the "userPreference" file under "lastAudio". A null or
     * empty cache returns early, so an earlier stored value is not replaced with nothing.
     */
    private void saveLastPlayAudio() {
        try {
            if (SharedPreference.audioData_saved == null || SharedPreference.audioData_saved.equals("")) {
                return;
            }
            SharedPreferences preferences = getSharedPreferences("userPreference", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("lastAudio", SharedPreference.audioData_saved);
            // commit writes synchronously, so the value is on disk before onDestroy returns.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
