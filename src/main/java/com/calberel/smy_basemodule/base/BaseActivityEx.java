/*
 * Abstract activity that subclasses extend by supplying a view binding, a view model and a
 * variable id. onCreate picks a dark or light theme from the system night mode and records the
 * activity in AppActivityManager. It then sets the binding as content and wires the common
 * toolbar, immersion bar and back buttons before calling the initParam, initView and initData
 * hooks. onResume can scan the clipboard for a page link or share code. onDestroy releases
 * EventBus, Rx subscriptions, immersion-bar state, input-method references, the view model and
 * dialogs.
 */
package com.calberel.smy_basemodule.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.github.anzewei.parallaxbacklayout.ParallaxBack;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.gyf.barlibrary.ImmersionBar;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.languagelib.MultiLanguageUtil;
import com.calberel.smy_basemodule.manager.SMYActivityManager;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.utils.AndroidBug5497Workaround;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.ClipboardUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     remark: 基类Activity
 *     增加ViewBinding
 *     增加ViewModel的管理
 * </pre>
 */
@ParallaxBack(edge = ParallaxBack.Edge.LEFT, layout = ParallaxBack.Layout.PARALLAX, edgeMode = ParallaxBack.EdgeMode.EDGE)
public abstract class BaseActivityEx<T extends ViewBinding, M extends BaseViewModel> extends AppCompatActivity implements DialogInterface.OnKeyListener {

    protected final String TAG = this.getClass().getSimpleName();

    protected Context mContext;

    protected Activity mActivity;

    /**
     * Shown by subclasses; dissDialog and the back-key handling in onKey both check it before
     * acting.
     */
    protected ProgressDialog mDialog;

    protected Toolbar mCommonToolbar;

    protected M mViewModel;

    protected T binding;

    //当前viewModelId
    protected int viewModelId;

    /**
     * Holds subscriptions passed to addDisposable; onDestroy disposes it, which cancels them all,
     * and a disposed CompositeDisposable also disposes anything added afterwards.
     */
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected MenuItem menuItem;

    private InputMethodManager mInputMethodManager;

    /**
     * When a subclass sets this to true, each onResume reads the clipboard through copyListion.
     */
    public boolean CopyListion = false;//是否copy监听
    private SMYActivityManager smyActivityManager;
    /**
     * Refreshed on every onResume, so it reflects changes the user made in system settings while
     * the screen was in the background.
     */
    public boolean areNotificationsEnabled;
    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by MultiLanguageUtil before the activity uses it, so
        // resources resolve in the chosen language.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    /**
     * Only one listener is held, so a second call replaces the first; onDestroy calls it once and
     * then drops it.
     */
    public void setListener(LifeListener listener){
        mLifeListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // The theme is set after super.onCreate but before initViewDataBinding calls
         // setContentView, so the inflated views use it.
         if (getDarkModeStatus(this)) {
             setTheme(R.style.main_theme_dark);
         }else{
             setTheme(R.style.main_theme_light);
         }
        mContext = this;
        mActivity = this;
        AppRouter.getInstance().inject(this);
        AppActivityManager.getInstance().pushOneActivity(this);//将当前Activity加入到堆栈
        // Binding and view model are ready before initParam, initView and initData run, so those
        // hooks may use binding and mViewModel.
        initViewDataBinding(savedInstanceState);
        smyActivityManager = new SMYActivityManager(this);
        initParam();
        initView();
        initData();
        // onDestroy unregisters under the same isEventBusOn check, so an override must return a
        // constant value for registration and unregistration to pair up.
        if (isEventBusOn()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Masks uiMode down to the night bits and returns true only for UI_MODE_NIGHT_YES; NO and
     * UNDEFINED both select the light theme.
     */
    public static boolean getDarkModeStatus(Context context) {

        int mode = context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;

        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * These hooks are empty by default and run from onCreate in the order initParam, initView,
     * initData.
     */
    protected void initData() {

    }

    protected void initView() {
    }

    protected void initParam() {

    }

    /**
     * 返回界面获取剪切板复制好友口令，进行绑定
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (CopyListion) {
            copyListion();
        }
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        areNotificationsEnabled =  notificationManagerCompat.areNotificationsEnabled();

    }

    /**
     * 监听粘贴板
     * */
    private void copyListion() {
        // The check runs in a later main-thread message rather than inside onResume itself; on
        // Android 10 and later only the app with input focus can read clipboard data.
        getWindow().getDecorView().post(() -> {
            String s = ClipboardUtil.paste();
            // Text equal to the last handled clip is skipped, so one clip is processed once rather
            // than on every resume; a null lastmsg means nothing has been handled yet.
            if (ClipboardUtil.lastmsg != null) {
                if (ClipboardUtil.lastmsg.equals(s)) {
                    return;
                }
            }

            ClipboardUtil.lastmsg = s;
            ClipboardUtil.msg = s;
            Log.e("lu","getClipContent()=="+getClipContent());
            // A clip containing h5event: opens WebActivity at the URL_HDBS base plus the clip with
            // every h5event: removed. The clipboard is then cleared so the same page does not open
            // again.
            if (getClipContent().contains("h5event:")) {
                WebActivity.open(this, "", APIURL.URL_HDBS() + getClipContent().replace("h5event:", ""), WebActivity.OPENTYPE_NORMAL);
                ClipboardUtil.clear();
                return;
            }
            // Otherwise the text from the first sm onward is reduced to a share code; when a code
            // is found and no user is logged in, it goes to getShareUserInfo.
            if (getClipContent().contains("sm")) {
                if (getysm(getClipContent().substring(getClipContent().indexOf("sm"))) == null) {
                    return;
                } else {
                    boolean login = SmuserManager.isLogin();
                    if (!login) {
                        smyActivityManager.getShareUserInfo(getysm(getClipContent().substring(getClipContent().indexOf("sm"))));
                    }
                }

            }

        });
    }


    /**
     * Keeps only the first 15 characters when more than 13 remain after removing sm, strips every
     * non-digit and rejects results shorter than 8 digits. For example, sm12345678ab leaves 10
     * characters, is kept whole, becomes 12345678 and returns sm12345678, while sm1234567 gives
     * seven digits and returns null.
     */
    private String getysm(String phoneStr) {
        String s = "";
        if (phoneStr.replace("sm", "").length() > 13) {
            s = phoneStr.substring(0, 15);
        } else {
            s = phoneStr;
        }
        String regEx = "[^0-9]+";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(s);
        s = m.replaceAll("").trim();
        if (s.length() < 8) {
            return null;
        }
        return "sm" + s;
    }

    /**
     * Static, so it reads the clipboard through BaseApplication.app, which
     * BaseApplication.onCreate sets. It returns the first item's text, or an empty string when
     * there is no clip, no item, empty text or any exception.
     */
    public static String getClipContent() {

        try {
            ClipboardManager cm = (ClipboardManager) BaseApplication.app.getSystemService(Context.CLIPBOARD_SERVICE);

            if (cm != null && cm.hasPrimaryClip() && cm.getPrimaryClip().getItemCount() > 0) {

                ClipData cd = cm.getPrimaryClip();
                ClipData.Item item = cd.getItemAt(0); //获取到里面的内容

                CharSequence addedText = item.getText(); //获取到文字

                String addedTextString = String.valueOf(addedText); //转成字符串并判断是否为空
                if (!TextUtils.isEmpty(addedTextString)) {
                    return addedTextString;

                }
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Order matters. getBinding must return an inflated binding before setContentView,
     * getViewModel runs next, and the toolbar, lly_back and img_back lookups only find views once
     * the content view is set. A layout without common_toolbar, or a screen that turns off the
     * immersion bar, gets keyboard handling from ImmersionBar and nothing else.
     */
    private void initViewDataBinding(Bundle savedInstanceState) {
        viewModelId = initVariableId();
        binding = getBinding();
        setContentView(binding.getRoot());
        mViewModel = getViewModel();
        mCommonToolbar = findViewById(R.id.common_toolbar);
        if (mCommonToolbar != null && isImmersionBarEnabled()) {
            ImmersionBar.with(this).titleBar(mCommonToolbar, false).transparentStatusBar().statusBarDarkFont(true, 1.0f).navigationBarColor(R.color.common_white).keyboardEnable(true).init();
            tvRight = mCommonToolbar.findViewById(R.id.tvRight);
            mToolBarTitle = mCommonToolbar.findViewById(R.id.tv_title);
            // initToolBar is called only when the toolbar contains tv_title, so an override can
            // rely on mToolBarTitle being non-null.
            if (mToolBarTitle != null) {
                initToolBar();
            }
            setSupportActionBar(mCommonToolbar);
        } else {
            ImmersionBar.with(this).keyboardEnable(true).init();
        }
        llyBack = findViewById(R.id.lly_back);
        // Both back views are optional; when present, each one just finishes the activity.
        if (llyBack != null) {
            llyBack.setOnClickListener(v -> finish());
        }
        img_back = findViewById(R.id.img_back);
        if (img_back != null) {
            img_back.setOnClickListener(v -> finish());
        }
        AndroidBug5497Workaround.assistActivity(this);
    }

    protected TextView tvRight;
    protected LinearLayout llyBack;
    private ImageView img_back;
    protected TextView mToolBarTitle;

    protected void initToolBar() {

    }

    /**
     * Dismisses and forgets the progress dialog; a dialog that exists but is not showing is left
     * in place.
     */
    protected void dissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * 初始化ViewModel的变量id
     *
     * @return viewModelId
     */
    protected abstract int initVariableId();

    protected abstract T getBinding();

    protected abstract M getViewModel();

    /**
     * Off by default; return true to have this activity registered with the default EventBus from
     * onCreate until onDestroy.
     */
    protected boolean isEventBusOn() {
        return false;
    }

    /**
     * 是否可以使用沉浸式
     * Is immersion bar enabled boolean.
     *
     * @return the boolean
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change the immersion bar is set up again with keyboard handling.
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).keyboardEnable(true).init();
        }
    }


    /**
     * 使用 OpenImmersionBar bar
     * open immersion bar
     *
     * @param view the view
     */
    protected void openImmersionBarTitleBar(View view, boolean isBlackFont) {
        // A null view is ignored; otherwise the view is set as the title bar, and the status icons
        // are dark when isBlackFont is true.
        if (view != null) {
            ImmersionBar.with(this)
                    .titleBar(view)
                    .keyboardEnable(true)
                    .statusBarDarkFont(isBlackFont)
                    .navigationBarColor(android.R.color.white)
                    .init();
        }
    }

    /**
     * 是否开启滑动退出
     * Open parallax back.
     *
     * @param isOpen the is open
     */
    public void openParallaxBack(boolean isOpen) {
        // Overrides, for this activity, the swipe-back behaviour declared by the class-level
        // ParallaxBack annotation.
        if (isOpen) {
            ParallaxHelper.enableParallaxBack(this);
        } else {
            ParallaxHelper.disableParallaxBack(this);
        }

    }

    @Override
    protected void onDestroy() {
        // Teardown order is EventBus, Rx subscriptions, the cached input-method manager,
        // immersion-bar state, input-method leak clearing, the view model, the progress dialog and
        // then the life listener, all before super.onDestroy.
        if (isEventBusOn()) {
            EventBus.getDefault().unregister(this);
        }
        mCompositeDisposable.dispose();
        //解决InputMethodManager内存泄露的问题
        mInputMethodManager = null;
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).destroy(); //不调用该方法，如果界面bar发生改变，在不关闭app的情况下，退出此界面再进入将记忆最后一次bar改变的状态
        }
        fixInputMethodManagerLeak(this);

        if (mViewModel != null) {
            mViewModel.dispose();
        }

        dissDialog();

        if (mLifeListener != null) {
            mLifeListener.onDestroy();
            mLifeListener = null;
        }
        super.onDestroy();
    }

   public LifeListener mLifeListener;
   public interface LifeListener {
        void onDestroy();
    }

    /**
     * 此方法用于初始化menu
     *
     * @param menu 菜单
     *
     * @return boolean
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    protected boolean showMoreMenuItem() {
        return false;
    }

    /**
     * Any fragment already under the tag is removed in the same transaction, so only the new
     * dialog remains under that tag; adding it to the back stack lets the back key pop it.
     */
    protected void showDialogFragment(DialogFragment dialogFragment, String tab) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(tab);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        dialogFragment.show(ft, tab);
    }

    /**
     * Does nothing when the tag is absent; a fragment under the tag that is not a DialogFragment
     * throws ClassCastException.
     */
    protected void dismissDialogFragment(String tab) {
        Fragment prev = getSupportFragmentManager().findFragmentByTag(tab);
        if (prev != null) {
            DialogFragment df = (DialogFragment) prev;
            df.dismiss();
        }
    }

    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }


    /**
     *  finish to hide input
     */
    @Override
    public void finish() {
        super.finish();
        hideSoftKeyBoard();
    }

    /**
     * Hides the keyboard only for the currently focused view and does nothing when no view has
     * focus; the manager is fetched once and cached.
     */
    public void hideSoftKeyBoard() {
        // 当前获得焦点的View
        View localView = getCurrentFocus();

        // 表示单例的全局InputMethodManager对象
        if (this.mInputMethodManager == null) {
            this.mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        // 强制隐藏当前软键盘
        if ((localView != null) && (this.mInputMethodManager != null)) {
            this.mInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     判断 InputMethodManager 中持有的 View 的 Context 是否与要 finish 的 Activity 相同，
     如果相同就释放 InputMethodManager 对该 View 的引用
     **/

    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) destContext.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // Uses reflection on each named field in turn. A field holding a view of destContext is
        // set to null, and a view from another context ends the loop, leaving the later fields
        // untouched. A null or non-view value moves on to the next name, and a field missing on
        // the running platform only prints a stack trace.
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field f;
        Object obj_get;
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                f = imm.getClass().getDeclaredField(param);
                if (f.isAccessible() == false) {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == destContext) { // 被InputMethodManager持有引用的context是想要目标销毁的
                        f.set(imm, null); // 置空，破坏掉path to gc节点
                    } else {
                        // 不是想要目标销毁的，即为又进了另一层界面了，不要处理，避免影响原逻辑,也就不用继续for循环了
                        break;
                    }
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 页面暂停时隐藏软键盘
     */

    @Override
    public void onPause() {
        super.onPause();
        hideSoftInputFromWindow(this);
    }

    protected void hideSoftInputFromWindow(Activity activity) {
        Window window = activity.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * 软键盘相关操作
     *
     * @param activity activity    作用域
     * @param editText 编辑框
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Makes the field focusable and gives it focus, then asks the window to keep the keyboard
        // visible; that mode stays until changed, for example by this class's onPause.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        // Only the first back-key event while the progress dialog is showing is handled: it closes
        // the dialog, clears the view model and consumes the key, while other keys and repeats
        // fall through.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            if (mViewModel != null) {
                mViewModel.clear();
            }
            return true;
        }
        return false;
    }
    public static final String SETTINGS_ACTION="android.settings.APPLICATION_DETAILS_SETTINGS";


    /**
     * Opens the system application-details screen for this package, where the user can change
     * permissions and notifications.
     */
    public void openAppSet(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
            Intent intent = new Intent()
                    .setAction(SETTINGS_ACTION)
                    .setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
            startActivity(intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent()
                    .setAction(SETTINGS_ACTION)
                    .setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
            startActivity(intent);
        }
    }

    /**
     * From Android 6 on, turns off the translucent status bar, lets the window draw the bar's
     * background, switches to dark status icons and paints the bar color_F9FDFB; older versions
     * are left unchanged.
     */
    public  void setStatusBarLogin() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(getResources().getColor(com.bratetra.basecomponet.R.color.color_F9FDFB));
        }
    }

}
