/*
 * Message-center screen listing message groups. On open it starts an automatic pull-down refresh
 * that calls MsgManager2.messageCenter; the callback fills the adapter, adds each item's unread
 * count into the title, and ends loading. Tapping an item does one of three things: it routes to
 * the group detail screen, opens a web page (adding an access token and location only for URLs on
 * the API host), or posts an EventBus event. After that, if the item has unread messages, the
 * manager is asked to mark them read. On resume, a notification banner appears only when
 * notifications are off and the static BaseApplication.isGBXF flag is still true.
 */
package com.calberel.smy_user.ui.activity.message;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.MsgListAdapter;
import com.calberel.smy_user.databinding.ActivityMessageNewBinding;
import com.calberel.smy_user.dto.MessageNewBean;
import com.calberel.smy_user.presenter.manager.MsgManager2;
import com.bratetra.basecomponet.common.bean.LocationParams;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.view.RefreshLoadMoreView;
import com.bratetra.basecomponet.common.view.SwipeRefreshRecyclerViewComponent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/User/path/MessageActivity_New")
public class MessageActivity_New extends BaseActivityEx<ActivityMessageNewBinding, BaseViewModel> {

    /**
     * 数据管理器
     */
    private MsgManager2 mMsgManager;
    private SwipeRefreshRecyclerViewComponent mSwipeRefresh;
    private MsgListAdapter mAdapter;

    @Override
    protected void initView() {
        mMsgManager = new MsgManager2(this);
        binding.icdTitle.tvTitle.setText("消息中心");
        binding.icdTitle.tvRight.setVisibility(View.VISIBLE);

        binding.icdTtts.tvQkq.setOnClickListener(v -> openAppSet());
        binding.icdTitle.ivExit.setOnClickListener(v -> finish());

        binding.icdTitle.tvRight.setOnClickListener(v -> {
            // 一键已读
            mMsgManager.update_is_read("1", "", 0);
        });

        binding.icdTtts.imgGb.setOnClickListener(v -> {
            binding.icdTtts.cltTz.setVisibility(View.GONE);
            // isGBXF is static, so clearing it keeps the banner hidden here and in the group
            // detail screen for the rest of the process, because both onResume methods check it.
            BaseApplication.isGBXF = false;
        });
        binding.cltLxkf.setOnClickListener(v -> {
            startActivity(new Intent(this,KefuActivity.class));
        });

        // Any errorCode other than "1" only stops the refresh indicator and leaves the current
        // list unchanged.
        mMsgManager.setManagerInterface(data -> {
            if (!data.getErrorCode().equals("1")) {
                mSwipeRefresh.onRefreshCompleteAll();
                return;
            }
            if (data.getResult() != null) {
                // Replaces the whole list, because this screen loads everything in one request.
                mAdapter.setNewData(data.getResult().getItems());
            }
            mSwipeRefresh.onRefreshCompleteAll();
            // Unread counts arrive as strings and are summed. For example, "2", "0" and "3" give
            // 5, so the title ends in "(5)". A zero total leaves the plain title. A non-numeric
            // count throws NumberFormatException inside this callback.
            int count = 0;
            if (data.getResult() != null) {
                for (int i = 0; i < data.getResult().getItems().size(); i++) {
                    count += Integer.parseInt(data.getResult().getItems().get(i).getNo_read_count());
                }
            }
            if (count != 0) binding.icdTitle.tvTitle.setText("消息中心" + "(" + count + ")");
            else binding.icdTitle.tvTitle.setText("消息中心");
            // Marks that there is nothing more to load, which matches the empty onLoadMore below.
            mAdapter.loadMoreEnd(true);

        });

        // Assigns mSwipeRefresh and mAdapter, which the callback above uses. It starts the first
        // refresh only at its end, so the callback cannot run before they exist.
        setrecyclerview();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ActivityMessageNewBinding getBinding() {
        return ActivityMessageNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    private void setrecyclerview() {
        mSwipeRefresh = binding.include.srrvComponent;
        mAdapter = new MsgListAdapter();
        mSwipeRefresh.initComponentConfig(new LinearLayoutManager(this), mAdapter, new RefreshLoadMoreView(), new int[0]);

        mSwipeRefresh.getRecyclerView().addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.color_ee)).sizeResId(R.dimen.dp_05).build());
        mSwipeRefresh.updateEmptyRes("暂时还没有消息哦～", null);
        mSwipeRefresh.removeFooterView(mSwipeRefresh.getRecyclerView());//除尾
        //下拉刷新与加载更多监听
        mSwipeRefresh.setDataLoadListener(new SwipeRefreshRecyclerViewComponent.IDataLoadListener() {
            @Override
            public void onDownRefresh() {
                // Each pull-down reloads the full group list, and the result arrives in the
                // callback set in initView.
                mMsgManager.messageCenter();
            }

            @Override
            public void onLoadMore() {
            }

        });

        mSwipeRefresh.setOnItemClickListener((adapter, view, position) -> {
            MessageNewBean messageBean = (MessageNewBean) adapter.getItem(position);
            // msg_type 1 is a group. Its msg_group_id is passed as the extra that the detail
            // screen reads.
            if (messageBean.getMsg_type() == 1){
                ARouter.getInstance().build("/User/path/MessageActivity_New_second")
                        .withInt("msg_group_id",messageBean.getMsg_group_id()).navigation(this);

            }else {
                // jump_type "0" opens nothing, but the unread check below still runs.
                if (messageBean.getJump_type().equals("0")){

                }else if (messageBean.getJump_type().equals("1")){
                    String url = messageBean.getJump_str();
                    String cpl = "";
                    String sign = "";
                    try {
                        // Both values are URL-encoded so their characters cannot break the query.
                        // If any step throws, the trace is printed and the values assigned so far
                        // are used as they are.
                        cpl = new LocationParams().toString();
                        sign = EncryptionManager.getAccessToken();
                        sign =URLEncoder.encode(sign, "UTF-8");
                        cpl = URLEncoder.encode(cpl,"UTF-8");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 只给自家后台的页面带上 token 和位置，别的地址原样打开
                    if (url.startsWith(APIURL.getHost())) {
                        // For example, "HOST/page?id=3" becomes
                        // "HOST/page?id=3&access_token=T&cpl=C", and a URL with no "?" gets the
                        // parameters starting with "?". URLs on other hosts open unchanged.
                        if (url.contains("?"))
                            url += "&access_token=" + sign+"&cpl="+cpl;
                        else
                            url += "?access_token=" + sign+"&cpl="+cpl;
                    }
                    WebActivity.open(this,"",url,WebActivity.OPENTYPE_NORMAL);

                }else if (messageBean.getJump_type().equals("2")){

                    // Opening is left to whichever EventBus subscriber handles
                    // "open"/"WebActivity", with the title and link as parameters.
                    ActivityEvent activityEvent = new ActivityEvent("open", "WebActivity");
                    activityEvent.setParam1(messageBean.getTitle());
                    activityEvent.setParam2(messageBean.getJump_str());
                    EventBus.getDefault().post(activityEvent);
                }
            }
            // Only items with unread messages send a mark-read request. Group id 0 uses mode "0"
            // and any other group uses mode "2", each with the item id.
            if (Integer.parseInt(messageBean.getNo_read_count()) > 0){
                if (messageBean.getMsg_group_id() == 0){
                    mMsgManager.update_is_read("0",messageBean.getId(),messageBean.getMsg_group_id());
                }else {
                    mMsgManager.update_is_read("2",messageBean.getId(),messageBean.getMsg_group_id());

                }

            }
        });
        // Starts the first load through onDownRefresh.
        mSwipeRefresh.startAutoPullDownRefreshing();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume. The banner shows only when notifications are off and isGBXF has
        // not been cleared.
        if (areNotificationsEnabled) {
            binding.icdTtts.cltTz.setVisibility(View.GONE);

        } else if (BaseApplication.isGBXF) {
            binding.icdTtts.cltTz.setVisibility(View.VISIBLE);

        } else {
            binding.icdTtts.cltTz.setVisibility(View.GONE);

        }

    }
}
