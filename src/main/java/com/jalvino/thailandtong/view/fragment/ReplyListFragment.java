/*
 * Shows the user's feedback-and-reply list, with a header form for sending new feedback. onCreate
 * builds a FeedbackManager, registers two callbacks and then asks for the list: the list callback
 * fills beans and the adapter, and the send callback puts the returned item at the top.
 * onCreateView inflates the XListView and adds feedback_layout as its header, which holds the
 * content box, the character counter, the phone box and the send button. send() checks login,
 * non-empty content, an optional phone number and the network before it shows the progress dialog
 * and calls sendFeedback. The dialog is dismissed in the send callback.
 */
package com.jalvino.thailandtong.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvino.thailandtong.component.utils.base.CheckUtil;
import com.jalvino.thailandtong.model.bean.response.FeedBackListResponse;
import com.jalvino.thailandtong.model.bean.response.FeedbackListBean;
import com.jalvino.thailandtong.model.bean.response.SendFeedBackResponse;
import com.jalvino.thailandtong.presenter.user.FeedbackManager;
import com.jalvino.thailandtong.view.adapter.FeedbackListAdapter;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

//反馈和回复列表
public class ReplyListFragment extends BaseFragment implements
		XListView.IXListViewListener {
   private XListView pListView;

	FeedbackListAdapter adapter;
	private LinearLayout mNothingRl;

	/**
	 * Starts empty so a send before the list arrives still has a list to insert into. The list
	 * callback replaces it with the response items when those are not null.
	 */
	List<FeedbackListBean> beans =  new ArrayList<>();

	private DialogUtil mDialogUtil;
	private FeedbackManager feedbackManager;

	EditText et_content;
	TextView tv_length;
	EditText et_phone;
	TextView tv_send;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPassedArguments();
		// The progress dialog is shown in send() and dismissed in the send callback's onSuccess.
		mDialogUtil = new DialogUtil(getActivity(),"正在提交...");
		feedbackManager = new FeedbackManager(getActivity());
		// Replaces beans with the response items when they are not null. The adapter gets the list
		// and is refreshed only when it has at least one item. Any exception in the getter chain,
		// such as a null result, is swallowed and leaves the list as it was.
		feedbackManager.setiGetFeedBackList(new FeedbackManager.IGetFeedBackList() {
			@Override
			public void onSuccess(FeedBackListResponse response) {
				if(response!=null){
					try{
						List<FeedbackListBean> items = response.getResult().getItems();
						if(items!=null){
							beans = items;
						}
						if(beans!=null&&beans.size()>0){
							adapter.setMessageBeans(beans);
							adapter.notifyDataSetChanged();
						}
					}catch(Exception e){
					}
				}
			}
		});
		feedbackManager.setiSendFeedback(new FeedbackManager.ISendFeedback() {
			@Override
			public void onSuccess(SendFeedBackResponse response) {
				mDialogUtil.dismiss();
				// Error code "1" counts as success: the content box is cleared and the returned
				// item goes to index 0, so the newest feedback shows first.
				if(response!=null&&response.getErrorCode().equals("1")){
					Toast.makeText(getActivity(),"提交成功",Toast.LENGTH_SHORT).show();
					et_content.setText("");
					FeedbackListBean response_item = response.getResult();
					if(beans!=null&&response_item!=null){
						beans.add(0,response_item);
						// A size of 1 means the list was empty before this insert, so the list
						// callback may never have handed it to the adapter; it is handed over now.
						// Otherwise the adapter already holds this same list object, and notifying
						// it is enough.
						if(beans.size()==1){
							adapter.setMessageBeans(beans);
						}
						adapter.notifyDataSetChanged();
					}
				}else if(response!=null){
					Toast.makeText(getActivity(),response.getErrorMsg(),Toast.LENGTH_SHORT).show();
				}
			}
		});
		// The request goes out in onCreate, before the view exists; the callbacks use adapter and
		// et_content, which are set in onCreateView.
		feedbackManager.getFeedbackList();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(
                R.layout.fragment_reply_list, null);
		mNothingRl = (LinearLayout) v.findViewById(R.id.rl_nothing);
        pListView = (XListView) v.findViewById(R.id.xlistview);
		pListView.setPullRefreshEnable(false);
		pListView.setPullLoadEnable(true);
		pListView.setAutoLoadEnable(false);
		pListView.setScrollBarStyle(android.view.View.SCROLLBARS_OUTSIDE_OVERLAY);
		pListView.setXListViewListener(this);
		pListView.setHeaderDividersEnabled(false);
		adapter = new FeedbackListAdapter(getActivity());
		View headerView = inflater.inflate(R.layout.feedback_layout,null);
		tv_length = (TextView) headerView.findViewById(R.id.tv_length);
		et_content = (EditText) headerView.findViewById(R.id.et_content);
		et_content.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The send button turns green when there is text and gray when the box is empty.
				if (!TextUtils.isEmpty(s)) {
					tv_send.setBackgroundResource(R.drawable.bg_green_round);
				} else {
					tv_send.setBackgroundResource(com.bratetra.aimodule.R.drawable.bg_gray_round);
				}
				// The counter shows 200 minus the current length, e.g. 15 characters gives
				// "还可以输入185字".
				int remain = 200-et_content.getText().length();
				tv_length.setText("还可以输入"+remain+"字");
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		et_phone = (EditText) headerView.findViewById(R.id.et_phone);
		tv_send = (TextView) headerView.findViewById(R.id.tv_send);
		tv_send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				send();
			}
		});
        // The header is added before setAdapter, the order ListView requires on older platforms.
        pListView.addHeaderView(headerView);
		pListView.setAdapter(adapter);
		pListView.noMoreData(false, false);
		return v;
	}

	private void send() {
		// Hides the keyboard first, so it closes on every path, including early returns.
		KeyBoardUtil.hideSystemKeyBoard(getActivity());

		// When not logged in, posts an event asking for LoginActivity to be opened and stops; the
		// typed text stays in the box.
		if (!SmuserManager.isLogin()) {
			ActivityEvent se = new ActivityEvent("open", "LoginActivity");
			EventBus.getDefault().post(se);
			return;
		}

		String content = et_content.getText().toString().trim();
		String phone = et_phone.getText().toString().trim();
		if (content == null || content.trim().equals("")) {
			Toast.makeText(getActivity(), "请输入反馈内容", Toast.LENGTH_SHORT).show();
			return;
		} else {
			// The phone number is optional and is validated only when it is non-empty; if
			// CheckUtil rejects it, the send stops here.
			if(phone!=null&&!phone.equals("")){
				if(!CheckUtil.isPhoneNumber(getActivity(), phone)){
					return;
				}
			}
			// The network is checked last, so the dialog is shown only when a request is actually
			// sent.
			if (!NetUtils.isConnected()) {
				Toast.makeText(getActivity(), getResources().getString(com.bratetra.aimodule.R.string.network_unusable), Toast.LENGTH_SHORT).show();
				return;
			}
			mDialogUtil.show();
			feedbackManager.sendFeedback(content,phone);
		}

	}



	public void getPassedArguments(){
	}


	@Override
	public void notifyAdapter() {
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



}
