/*
 * Shows a list of wallet purse log entries. onCreate sets the layout and prepares the title bar
 * and list in initView. It then registers a WalletManager callback and calls getPurseLogs, and on
 * success the callback builds a ConsumeAdapter from the returned bean and attaches it to the list.
 * Pull refresh and load-more gestures are disabled, so the list is filled once each time the
 * screen is created.
 */
package com.jalvino.thailandtong.view.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.component.utils.view.DialogUtil;
import com.jalvino.thailandtong.model.bean.response.PurseLogsBean;
import com.jalvino.thailandtong.presenter.user.WalletManager;
import com.jalvino.thailandtong.view.adapter.ConsumeAdapter;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;
import com.bratetra.basecomponet.user.model.AccountInfoBean;

public class ConsumeListActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {
    private ImageView mBackIv;
    private TextView mTitle;
    private TextView mSaveTv;
    private Context mContext;
    private XListView pListView;

    private ConsumeAdapter adapter;

    private WalletManager walletManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_consume_list);
        AccountInfoBean info = (AccountInfoBean) getIntent().getSerializableExtra("info");

        initView();

        walletManager = new WalletManager(this);

        // The callback is set before getPurseLogs so the response has a handler. Each success
        // creates a new adapter instead of updating the old one.
        walletManager.setPurseLogsInterface(new WalletManager.PurseLogsInterface() {
            @Override
            public void onGetSuccess(PurseLogsBean bean) {
                adapter = new ConsumeAdapter(mContext,bean);
                pListView.setAdapter(adapter);
            }
        });

        walletManager.getPurseLogs();

    }

    private void initView() {
        mContext = this;

        mTitle = findViewById(com.bratetra.basecomponet.R.id.tv_title);
        mBackIv = findViewById(com.bratetra.basecomponet.R.id.iv_exit);
        mBackIv.setOnClickListener(this);
        mTitle.setText(com.bratetra.aimodule.R.string.consume_list);
        mSaveTv = (TextView) findViewById(com.bratetra.fmmodule.R.id.tv_right);
        // The right-hand title bar action is hidden. Only the back icon is active, and onClick
        // finishes the activity for it.
        mSaveTv.setVisibility(View.GONE);

        final DialogUtil dialog = new DialogUtil(mContext, getResources().getString(com.bratetra.aimodule.R.string.modify_nick));

        String token = EncryptionManager.getAccessToken();

        pListView = (XListView) findViewById(R.id.list_view);
        // Pull refresh, auto load and pull load are all off, which is why the listener's refresh
        // and load methods below stay empty.
        pListView.setPullRefreshEnable(false);
        pListView.setAutoLoadEnable(false);
        pListView.setPullLoadEnable(false);
        pListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        pListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        pListView.setXListViewListener((XListView.IXListViewListener) this);
        pListView.setDividerHeight(0);
        pListView.setHeaderDividersEnabled(false);
        pListView.setHeaderDividersEnabled(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.bratetra.basecomponet.R.id.iv_exit) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onNoMore() {
    }

    /**
     * Called by the list. The adapter is null until the first purse log response, so nothing is
     * redrawn before then.
     */
    @Override
    public void notifyAdapter() {
        XLog.i("ycc", "scollstop22");
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
