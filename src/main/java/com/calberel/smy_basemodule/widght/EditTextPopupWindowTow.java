/*
 * Bottom-anchored reply input popup with a text box, a length counter, a send button and, when
 * IsUpdPic is set, a five-column picture grid with an add button that starts the system image
 * picker from the host activity. Send passes non-empty text to IListener.onClick and then closes
 * the popup. Picture paths are supplied from outside through addListPic or setListPic, which share
 * listPic with the grid adapter. The constructor's context must be an Activity, since it is cast
 * and used for the picker, window and keyboard calls. The public dismiss() is gated by canDismiss
 * or a key-event caller, while dismiss2() always closes and hides the keyboard.
 */
package com.calberel.smy_basemodule.widght;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.common.adapter.ReplyPicAdapter;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 回复输入弹窗
 * 是否需要上传图片IsUpdPic
 */
public class EditTextPopupWindowTow extends PopupWindow {

	TextView tv_length, tv_send_new;
	private View mView;
	private Context context;
	private Activity mActivity;



	private List<String> strList;
	RecyclerView recPic;
	LinearLayout lltAddpic;
	EditText et_comment;
	ReplyPicAdapter mReplyPicAdapter;
	boolean IsUpdPic = false;
	List<String> listPic = new ArrayList<>();
	int current_index;
	String hint;
	int count = 0;
	int height = 0;


	private AdapterView.OnItemClickListener mOnItemClickListener;

	IListener listener;

	
	/**
	 * The context argument is only used as the Activity; inflation and toasts use mView's own
	 * context. super(mView) sets mView as content first, and initView then replaces it with the
	 * inflated layout.
	 */
	public EditTextPopupWindowTow(Context context, View mView, IListener listener, String hint,boolean IsUpdPic) {
		super(mView);
		this.mView = mView;
		this.context = mView.getContext();
		this.listener = listener;
		this.hint = hint;
		this.mOnItemClickListener = mOnItemClickListener;
		this.mActivity = (Activity) context;
		this.IsUpdPic = IsUpdPic;

		init(mView);
	}


	public List<String> getListPic() {
		return listPic;
	}

	/**
	 * Precondition: the popup was built with IsUpdPic true, because mReplyPicAdapter is only
	 * created in that case.
	 */
	public void addListPic(String pic) {
		this.listPic.add(pic);
		mReplyPicAdapter.notifyDataSetChanged();
	}

	/**
	 * Replaces the list reference, so later addListPic calls and the nine-picture check use the
	 * new list; the adapter is refreshed only when pictures are enabled.
	 */
	public void setListPic(List<String> listPic) {
		this.listPic = listPic;
		if (mReplyPicAdapter != null) {
			mReplyPicAdapter.setNewData(listPic);
		}
	}

	private void init(View mView) {

		// Focusable is needed so the EditText inside the popup can receive keyboard input.
		this.setFocusable(true);
		initView();
		this.update();
		this.setOutsideTouchable(true);
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setOnDismissListener(new poponDismissListener());
	}

	public void show() {
		showAtLocation(mView, Gravity.BOTTOM, 0, 0);
		// Focus is requested after showAtLocation so the keyboard opens for the now-attached text
		// box.
		et_comment.requestFocus();
		KeyBoardUtil.openKeybord(et_comment, context);
	}

	/**
	 * ACTION_PICK on the external image store; the chosen image is returned to the activity that
	 * started it, not to this popup.
	 */
	public Intent selectPicture() {
		 Intent intent;
		intent = new Intent(Intent.ACTION_PICK,
		MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

		return intent;
	}


	/**
	 * 初始化PopupWindow的界面
	 */
	private void initView() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View contentView = inflater.inflate(R.layout.reply_edit_layout, null);

		recPic = (RecyclerView)contentView.findViewById(R.id.recPic);
		lltAddpic = (LinearLayout)contentView.findViewById( R.id.lltAddpic);
		tv_length = contentView.findViewById(R.id.tv_length);
		tv_send_new = contentView.findViewById(R.id.tv_send_new);
		et_comment = contentView.findViewById(R.id.et_comment);
		ImageView imgClose = (ImageView)contentView.findViewById( R.id.imgClose);
		et_comment.setHint(hint);

		if(IsUpdPic) {
			// Five columns, so the nine-picture cap fills two rows (5 + 4).
			recPic.setLayoutManager(new GridLayoutManager(mActivity,5));
			mReplyPicAdapter = new ReplyPicAdapter();
			recPic.setAdapter(mReplyPicAdapter);
			mReplyPicAdapter.setNewData(listPic);
			lltAddpic.setVisibility(View.VISIBLE);
		}else
		{
          lltAddpic.setVisibility(View.GONE);
		}

		imgClose.setOnClickListener(v ->{
		    dismiss2();
		});

		lltAddpic.setOnClickListener(v ->{
			// At nine pictures the picker is not opened and only a toast is shown.
			if(listPic.size() == 9){
				ToastUtil.showLongToast("最多选择9张图...");
				return;
			}
			hideSoftInputFromWindow();
			// Request code 1; the result arrives in the host activity's onActivityResult.
			mActivity.startActivityForResult(selectPicture(),1);
		});

		et_comment.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Shows the current length over 200, e.g. "37/200"; this counter does not limit
				// input.
				tv_length.setText(et_comment.getText().length()+"/200");
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		tv_send_new.setOnClickListener(view -> {

			String content = et_comment.getText().toString();
				// TextUtils.isEmpty only rejects null or zero length, so whitespace-only text is
				// still sent.
				if (!TextUtils.isEmpty(content)) {
					// With no listener the text is not delivered and the popup stays open; only
					// the keyboard is hidden.
					if (listener != null) {
						listener.onClick(content);
						dismiss2();
					}
					hideSoftInputFromWindow();
				} else {
					ToastUtil.showTextToas( context,"内容不能为空");
				}
		});

		//监听软件盘改变
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
			// The first layout pass stores the visible frame bottom as a baseline; passes two and
			// three do nothing, and later passes compare against that baseline.
			count++;
			Rect r = new Rect();
			contentView.getWindowVisibleDisplayFrame(r);
			if(count > 3){
				if(height!=r.bottom){
				}
			}else if(count == 1){
				height = r.bottom;
			}
		});



		// 设置弹出窗体的View
		this.setTouchable(true);
		this.setOutsideTouchable(true);
		this.setContentView(contentView);
		// 设置弹出窗体的宽度
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高度
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		// 需要输入法，软键盘弹出时调整窗口大小
		this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		// Together with INPUT_METHOD_NEEDED, this lets the popup resize so it sits above the
		// keyboard.
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

	}

	private void hideSoftInputFromWindow() {
		InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses the popup content's window token, so it closes the keyboard opened for this popup.
		inputMethodManager.hideSoftInputFromWindow(getContentView().getWindowToken(), 0);
	}

	// 是否处于监听键盘 返回事件
	public boolean canDismiss = false;
	/**
	 * When false, the dismiss listener injects a back key if the keyboard still looks open; when
	 * true, it skips this.
	 */
	public boolean isneedback = false;

	/**
	 * 只在允许关闭或由返回键触发时关闭
	 */
	public void dismiss() {
		// When canDismiss is false, the caller is read from a fresh stack trace: stack[0] is this
		// method and stack[1] its caller. Only a call from dispatchKeyEvent closes the popup, so
		// calls from other paths, such as outside touches, leave it open.
		if (canDismiss) {
			dismiss2();
		} else {
			StackTraceElement[] stack = new Exception().getStackTrace();
			if (stack.length < 2) {
				return;
			}
			if ("dispatchKeyEvent".equals(stack[1].getMethodName())) {
				dismiss2();
			}
			return;
		}

	}

	/**
	 * Bypasses the gate: it always closes and then hides the keyboard. Close and send use it.
	 */
	public void dismiss2() {
		super.dismiss();
      hideSoftInputFromWindow();
	}

	/**
	 * 设置是否需要发送返回事件
	 */
	public void setIsneedback(boolean b) {
		this.isneedback = b;

	}

	/**
	 * popupwindow消失监听
	 */
	class poponDismissListener implements PopupWindow.OnDismissListener {

		@Override
		public void onDismiss() {

			// A separate thread is used because Instrumentation.sendKeyDownUpSync cannot run on
			// the main thread.
			new Thread() {
				public void run() {
						if (isSoftShowing() && !isneedback) {
							isneedback = false;
							Instrumentation inst = new Instrumentation();
							inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
						}
				}
			}.start();

			// Runs at once on the calling thread and does not wait for the key thread.
			if (listener != null) {
				listener.onDismiss();
			}

		}

	}

	/**
	 * Example: a decor height of 1920 gives a threshold of 1280, so a visible bottom of 1100
	 * counts as keyboard shown, and 1920 does not.
	 */
	private boolean isSoftShowing() {
		// 获取当手机前主窗口的屏幕高度
		int screenHeight = mActivity.getWindow().getDecorView().getHeight();

		// 获取界面中布局的宽高
		Rect rect = new Rect();
		mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

		// 可见区域底部低于屏幕高度的2/3时视为软键盘已弹出
		return screenHeight * 2 / 3 > rect.bottom;
	}

	// 关闭键盘
	public void closeKeyBoard(EditText t) {
		InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(t.getWindowToken(), 0);
	}

	/**
	 * 设置窗口透明度
	 */

	public void backgroundAlpha(float bgAlpha) {
		// Alpha applies to the whole activity window, e.g. 0.5f dims it behind the popup and 1f
		// restores it.
		WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		mActivity.getWindow().setAttributes(lp);
	}


	/**
	 * 监听接口
	 */
	public interface IListener {
		/**
		 * onClick gets only non-empty text from send; onDismiss fires on every close.
		 */
		void onClick(String content);
		void onDismiss();
	}


	public EditText getEt_comment() {
		return et_comment;
	}


	/**
	 * Send and the counter read this field when they run, but the text watcher stays attached to
	 * the box inflated in initView.
	 */
	public void setEt_comment(EditText et_comment) {
		this.et_comment = et_comment;
	}
}
