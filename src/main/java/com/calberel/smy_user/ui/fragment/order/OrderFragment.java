/*
 * Lists the user's orders of one order type, fetched page by page over LiteHttp. onCreateView sets
 * up the XListView, seeds three placeholder rows with id -2, and calls loadData. Each successful
 * reply drops the placeholders, appends its orders to the scenics list that the adapter reads, and
 * advances page_fromme; after the last page, page_fromme becomes -1 and onLoadMore stops. A
 * pull-to-refresh resets the page to 1 and clears the old rows only when the reply arrives.
 * setOrderType must run before onCreateView, since it sets both the adapter flag and the request
 * type.
 */
package com.calberel.smy_user.ui.fragment.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.base.BaseFragment;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.OrderBaseAdapter;
import com.bratetra.basecomponet.common.bean.MyOrderRequest;
import com.bratetra.basecomponet.common.bean.OrderBean;
import com.bratetra.basecomponet.common.bean.OrderListBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener, View.OnClickListener {
    private Activity activity;
    protected OrderBaseAdapter adapter = null;
    /**
     * The adapter is built over this object, so changes to its order list followed by
     * notifyDataSetChanged redraw the rows.
     */
    private OrderListBean scenics = new OrderListBean();
	private XListView pListView;
	private boolean isRefresh = true;
	private boolean isLoading = false;
	private boolean noMoreData = false;
	/**
	 * Next 1-based page to request; it is -1 once the last page has been loaded.
	 */
	private int page_fromme = 1;
	private int page_size = 20;
	LinearLayout nl_nothing;
	private String orderType;

	/**
	 * Sent as the order type of every request; the value "1" also makes the adapter show its
	 * download option.
	 */
	public void setOrderType(String type) {
		orderType = type;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
		registerEventBus();
		XLog.i("devlog","gaaojoaoodgoqvvv==111");
	}

	@Override
	public void onResume() {
		XLog.i("devlog","gaaojoaoodgoqvvv==222");
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// Unregisters from EventBus, matching the registration made in onCreate.
		EventBus.getDefault().unregister(this);
		adapter = null;
		// Dismissing the shared loading dialog is wrapped in a try so that an exception from it
		// cannot stop super.onDestroy.
		try {
			LoadingDialog.DDismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	@Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
	public void onEventMainThread(OrderEvent bean) {
		reLoadData();
	}

	private void registerEventBus() {
		// EventBus throws if the same subscriber registers twice, so registration happens only
		// when the fragment is not already registered.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		XLog.i("devlog","gaaojoaoodgoqvvv==333");
		View rootView = inflater.inflate(R.layout.fragment_order, null);
		nl_nothing = (LinearLayout)rootView.findViewById(R.id.rl_nothing);
		pListView = (XListView) rootView.findViewById(R.id.list_view);
		pListView.setPullRefreshEnable(true);
		pListView.setAutoLoadEnableNew(true);
        pListView.setPullLoadEnable(true);
        pListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        pListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        pListView.setXListViewListener(this);
        pListView.setDividerHeight(0);
        pListView.setHeaderDividersEnabled(false);
        pListView.setFooterDividersEnabled(false);
        pListView.setOnItemClickListener(this);
        adapter = new OrderBaseAdapter(getActivity(), scenics);
		if("1".equals(orderType))
		{
			adapter.setShowGotoDownload(true);
		}
        pListView.setAdapter(adapter);
        isRefresh = true;
        addTestData();
        loadData();
		return rootView;
	}

	// Placeholder items (id -2) shown until the first page arrives
	private void addTestData() {
		try{
			List<OrderBean> itemBeans = new ArrayList<>();
			for (int i = 0; i < 3; i++) {
				OrderBean orderBean = new OrderBean();
				orderBean.setId(-2);
				itemBeans.add(orderBean);
			}
			scenics.getResult().getOrder().addAll(itemBeans);
			adapter.notifyDataSetChanged();
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public void notifyAdapter() {
	}


	public void onItemClick(final AdapterView<?> adapterView, View view, final int position, long l) {
	}

	/**
	 * Shows the loading dialog, restarts at page 1 and resets the footer; the old rows stay
	 * visible until the reply clears them.
	 */
	public void onRefresh() {
		XLog.i("devlog","gaowofffffla==refresh111");
		LoadingDialog.DShow(getActivity());
		isRefresh = true;
		page_fromme = 1;
		pListView.noMoreData(false, false);
        loadData();
	}

	public void onLoadMore() {
		// isLoading blocks overlapping requests, and -1 blocks any request after the last page.
		if (!isLoading && page_fromme != -1) {
			loadData();
		}
	}

	public void reLoadData() {
	}

	public void loadData() {
		isLoading = true;
		String access_token = EncryptionManager.getAccessToken();
		XLog.i("devlog","order-token loaded");
		String mUrl = APIURL.URL_MYORDER();
		MyOrderRequest bean=new MyOrderRequest(access_token,orderType,page_fromme,page_size);
		// The empty anonymous subclass records OrderListBean in its generic signature, where the
		// response type can be read at runtime.
		JsonAbsRequest<OrderListBean> request = new JsonAbsRequest<OrderListBean>(mUrl,bean ){};
		request.setHttpListener(new HttpListener<OrderListBean>() {
			@Override
			public void onSuccess(OrderListBean orderListBean, Response<OrderListBean> response) {
				super.onSuccess(orderListBean, response);

				// The page advances on every HTTP success, before errorCode is checked.
				page_fromme++;
				isLoading = false;
				// Drop the placeholder items before showing real data
				try{
					// Placeholders are recognised by the first row's id of -2; an empty list makes
					// get(0) throw, which is caught and skips this step.
					if(scenics.getResult().getOrder().get(0).getId()==-2)
					{
						scenics.getResult().getOrder().clear();
						pListView.setAdapter(adapter);
					}
				}catch (Exception e){
					e.printStackTrace();
				}
				LoadingDialog.DDismiss();
				// Only errorCode "1" is treated as success; any other code stops the refresh and
				// goes to the shared error handler.
				if (!orderListBean.getErrorCode().equals("1")) {
					if (pListView.ismPullRefreshing()) {
						pListView.stopRefresh();
					}
					BaseHttpManager.dealError(activity, orderListBean);
					return;
				} else {
					try {
						if (pListView.ismPullRefreshing()) {
							pListView.stopRefresh();
							// On a pull refresh the old rows are cleared here, just before the new
							// first page is appended.
							scenics.getResult().getOrder().clear();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					pListView.noMoreData(false, true);

					// Detects the last page. With total_pages 3, fetching page 3 raises
					// page_fromme to 4, and 4 >= 3 + 1. The check page_fromme - 1 == 1 asks
					// whether that reply was the first page, which changes the second noMoreData
					// flag.
					if (orderListBean == null || orderListBean.getResult() == null || orderListBean.getResult().getPagination() == null
							|| page_fromme >= orderListBean.getResult().getPagination().getTotal_pages() + 1) {
						if (page_fromme - 1 == 1) {
							pListView.noMoreData(true, false);
						} else {
							pListView.noMoreData(true, true);
						}
						XLog.i("devlog", "Gjoaoglwaaa==111");
						page_fromme = -1;
					}

					if (null != orderListBean) {
						try {
							List<OrderBean> itemBeans = orderListBean.getResult().getOrder();
							scenics.getResult().getOrder().addAll(itemBeans);
							adapter.notifyDataSetChanged();
						}catch(Exception e){
							e.printStackTrace();
						}
					}
				}
				//获取订单数量，若是0则显示空页面
				try {
					// Reached only for errorCode "1", because the error branch returns earlier; an
					// empty accumulated list swaps the list view for the empty view.
					if (scenics.getResult().getOrder().size() > 0) {
						pListView.setVisibility(View.VISIBLE);
						nl_nothing.setVisibility(View.GONE);
					} else {
						pListView.setVisibility(View.GONE);
						nl_nothing.setVisibility(View.VISIBLE);
					}
				}catch (Exception e){
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(HttpException e, Response<OrderListBean> response) {
				super.onFailure(e, response);
				LoadingDialog.DDismiss();
				if (pListView.ismPullRefreshing()) {
					pListView.stopRefresh();
				}
				BaseHttpManager.dealErrorResponse(activity, response.toString());
				isRefresh = false;
				isLoading = false;
			}
		});
		LiteHttpUtils.getInstance().executeAsync(request);
	}


	public void setNoMoreData(boolean noMore) {
		this.noMoreData = noMore;
	}

	public void onNoMore() {
	}

	public void onClick(View v) {
	}
}
