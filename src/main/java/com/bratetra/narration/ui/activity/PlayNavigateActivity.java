/*
 * Shows the visit guide for one scenic spot or museum. onCreate reads the id, building id and
 * museum flag from the intent, covers six text views with Broccoli placeholders and asks
 * ScenicDetailManager for the detail. The manager's onFinish callback hands any response that has
 * a result to scenicdataLoadFinish. That method first lets setParam dismiss the loading dialog and
 * store the scenic bean, then fills the page and shows or hides the phone and website rows.
 * Address, phone and website clicks read the stored scenicDetailBean, so they do nothing until a
 * load has stored one. onDestroy clears the manager's listener.
 */
package com.bratetra.narration.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager;
import com.bratetra.basecomponet.broccoli.Broccoli;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailResponseBean;
import com.bratetra.basecomponet.common.bean.ScenicInfoBean;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.PlaceholderHelper;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.narration.R;
import com.bratetra.narration.databinding.ActivityPlayNavigateBinding;

/**
 * 参观指引：景区的推荐游玩时间、门票、交通、地址、电话、网址和提示
 */
@Route(path = "/narration/path/PlayNavigateActivity")
public class PlayNavigateActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPlayNavigateBinding binding;
    private ScenicDetailManager scenicDetailManager;
    /**
     * The same object as this; used as the Context for the load-error toast.
     */
    private Activity activity;
    private ScenicDetailBean scenicDetailBean;
    /**
     * Both ids are sent with the single detail request made in onCreate; each stays 0 when the
     * intent does not supply it.
     */
    private int parentId = 0;
    private int buildingId = 0;
    /**
     * Holds the placeholders that cover the text views from onCreate until a response with a
     * result arrives.
     */
    private Broccoli mBroccoli;
    boolean isFromMuseum = false; //是否是博物馆的参观指引

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityPlayNavigateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title bar sits under a transparent status bar, padded by its height.
        openImmersionBarTitleBar(binding.toolbar, true);
        isFromMuseum = getIntent().getBooleanExtra("isMuseum", false);
        // Must run after the binding is inflated, because it reads the binding's text views.
        initBro();

        binding.imgBack.setOnClickListener(this);
        binding.titleAddress.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
        binding.titlePhone.setOnClickListener(this);
        binding.tvPhone.setOnClickListener(this);
        binding.titleWebsite.setOnClickListener(this);
        binding.tvWebsite.setOnClickListener(this);

        // The route passes the scenic id as the string extra "id"; it is the parent id here.
        // buildingId defaults to 0 when the extra is absent.
        parentId = parseId(getIntent().getStringExtra("id"));
        buildingId = getIntent().getIntExtra("buildingId", 0);

        // The listener is set inside initScenicDetailManager before the request goes out, so the
        // answer always has a receiver.
        initScenicDetailManager();
        scenicDetailManager.getScenicDetail(parentId, buildingId);
    }

    /**
     * A missing or non-numeric id gives 0.
     */
    private static int parseId(String id) {
        try {
            // Integer.parseInt rejects null with a NumberFormatException, so an absent extra also
            // lands in the catch; for example "12" gives 12 and "abc" gives 0.
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void initBro() {
        //增加视图到Broccoli
        mBroccoli = new Broccoli();
        mBroccoli.addPlaceholders(
                PlaceholderHelper.getParameter(binding.tvHead),
                PlaceholderHelper.getParameter(binding.tvRecommendTime),
                PlaceholderHelper.getParameter(binding.tvFee),
                PlaceholderHelper.getParameter(binding.tvTraffic),
                PlaceholderHelper.getParameter(binding.tvAddress),
                PlaceholderHelper.getParameter(binding.tvTips)
        );
        // The placeholders stay drawn until onFinish calls removeAllPlaceholders.
        mBroccoli.show();
    }

    protected void initScenicDetailManager() {
        scenicDetailManager = new ScenicDetailManager(this);
        scenicDetailManager.setIGetScenicDetail(new ScenicDetailManager.IGetScenicDetail() {
            @Override
            public void onFinish(ScenicDetailResponseBean obj) {
                // A response without a result is ignored, so the placeholders stay up.
                if (obj != null && obj.getResult() != null) {
                    scenicdataLoadFinish(obj);
                    // Runs after the text is set, and also when setParam stored no scenic, so the
                    // placeholders never outlive a response that has a result.
                    mBroccoli.removeAllPlaceholders();
                }
            }
        });
    }

    private void setParam(ScenicDetailResponseBean obj) {
        // The loading dialog is dismissed before the page check, so it closes even when the
        // page has already gone.
        LoadingDialog.DDismiss();
        if (isFinishing()) {
            return;
        }
        // A result without a scenic shows the error toast and leaves scenicDetailBean null, which
        // makes scenicdataLoadFinish stop early.
        if (obj != null && obj.getResult() != null && obj.getResult().getScenic() != null) {
            this.scenicDetailBean = obj.getResult().getScenic();
        } else {
            ToastUtil.showLongToast(activity, StringUtils.getString(R.string.load_data_error));
        }
    }

    private void scenicdataLoadFinish(ScenicDetailResponseBean obj) {
        setParam(obj);
        // Null when the page was finishing or the response had no scenic; in both cases the views
        // are left as they are.
        if (scenicDetailBean == null) {
            return;
        }
        ScenicInfoBean info = scenicDetailBean.getInfo();
        if (isFromMuseum) {
            // The museum header appends fixed text, while the scenic header appends the
            // play_navigate string resource.
            binding.tvHead.setText(scenicDetailBean.getName() + "参观指引");
        } else {
            binding.tvHead.setText(scenicDetailBean.getName() + getResources().getString(R.string.play_navigate));
        }
        try {
            binding.tvFee.setText(scenicDetailBean.getNormal_price());
        } catch (Exception e) {
        }
        // 中/英/泰
        String address = scenicDetailBean.getAddress();
        // Each non-empty translation goes on its own line; for example address "A", English "B"
        // and Thai "" give "A\r\nB".
        if (scenicDetailBean.getEn_address() != null && !scenicDetailBean.getEn_address().equals("")) {
            address = address + "\r\n" + scenicDetailBean.getEn_address();
        }
        if (scenicDetailBean.getTh_address() != null && !scenicDetailBean.getTh_address().equals("")) {
            address = address + "\r\n" + scenicDetailBean.getTh_address();
        }
        binding.tvAddress.setText(address);
        // With no info object, the time, traffic, tips, phone and website views keep what the
        // layout gives them.
        if (info != null) {
            // Recommended play time first, then the business hours on their own line when
            // non-empty; the page has one time row.
            String time = info.getRecommend_play_time();
            if (info.getBusiness_time() != null && !info.getBusiness_time().equals("")) {
                // For example a play time of "2h" and business hours of "9:00-17:00" give
                // "2h\r\n9:00-17:00"; an empty play time gives just "9:00-17:00".
                time = time == null || time.equals("") ? info.getBusiness_time() : time + "\r\n" + info.getBusiness_time();
            }
            binding.tvRecommendTime.setText(time);
            binding.tvTraffic.setText(info.getTraffic_line());
            binding.tvTips.setText(info.getTips());
            // The title and value are shown or hidden together; onClick checks the phone number
            // again before dialling.
            if (info.getTel() != null && !info.getTel().equals("")) {
                binding.tvPhone.setText(info.getTel());
                binding.titlePhone.setVisibility(View.VISIBLE);
                binding.tvPhone.setVisibility(View.VISIBLE);
            } else {
                binding.titlePhone.setVisibility(View.GONE);
                binding.tvPhone.setVisibility(View.GONE);
            }
            if (info.getWebsite() != null && !info.getWebsite().equals("")) {
                binding.tvWebsite.setText(info.getWebsite());
                binding.titleWebsite.setVisibility(View.VISIBLE);
                binding.tvWebsite.setVisibility(View.VISIBLE);
            } else {
                binding.titleWebsite.setVisibility(View.GONE);
                binding.tvWebsite.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Extra keys here must match those read in onCreate: "id", "buildingId", "isMuseum".
     */
    public static void open(Activity activity, int parentId, int buildingId, boolean isFromMuseum) {
        Intent intent = new Intent(activity, PlayNavigateActivity.class);
        // The id travels as a String because onCreate reads it with getStringExtra and turns it
        // back into an int with parseId.
        intent.putExtra("id", String.valueOf(parentId));
        intent.putExtra("buildingId", buildingId);
        intent.putExtra("isMuseum", isFromMuseum);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Title and value views share one branch, so a click on either does the same thing.
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.title_address || id == R.id.tv_address) {
            //点击地址，跳转到查看大地图
            if (scenicDetailBean != null) {
                // Only the in_china flag, coordinates, name and intro picture are copied into a
                // new bean, which is passed to MapGuideActivity as an extra.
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
        } else if (id == R.id.title_website || id == R.id.tv_website) {
            if (scenicDetailBean != null) {
                ScenicInfoBean info = scenicDetailBean.getInfo();
                if (info != null) {
                    // Before a load has finished, scenicDetailBean is null and the click does
                    // nothing.
                    if (info.getWebsite() != null && !info.getWebsite().equals("")) {
                        openBrowser(info.getWebsite());
                    }
                }
            }
        } else if (id == R.id.title_phone || id == R.id.tv_phone) {
            if (scenicDetailBean != null) {
                ScenicInfoBean info = scenicDetailBean.getInfo();
                if (info != null) {
                    if (info.getTel() != null && !info.getTel().equals("")) {
                        call(info.getTel());
                    }
                }
            }
        }
    }

    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent i = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:" + phone));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    private void openBrowser(String url) {
        // If no app can handle the URL, startActivity throws ActivityNotFoundException; the catch
        // logs it and the page stays open.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The load may finish after the page is gone; its answer then reaches no one.
        if (scenicDetailManager != null) {
            scenicDetailManager.setListenerNull();
        }
        super.onDestroy();
    }
}
