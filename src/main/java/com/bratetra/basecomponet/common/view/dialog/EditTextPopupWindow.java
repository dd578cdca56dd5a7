/*
 * Shows a full-width comment box at the bottom of the screen, holding an EditText, a star rating
 * bar with a text description, a send button and a collapse arrow. The constructor builds the view
 * and the popup settings through init and initView, and show then places the popup, focuses the
 * field and opens the soft keyboard. Sending passes the text and a score string to
 * IListener.onClick and hides the keyboard. A global layout listener closes the popup when the
 * visible area returns to the bottom it first measured. On dismiss, a background thread may inject
 * a back key, and the listener is told through onDismiss.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.List;

/**
 * 弹出自定义 EditText
 */
public class EditTextPopupWindow extends PopupWindow {
    EditText et_comment;
    RatingBarView ratingBar;
    private Context context;
    TextView tv_send_new;
    TextView tv_rate_desc;//评分文字描述
    String hint;

    ImageView iv_down;

    /**
     * Counts global layout passes seen by the listener in initView; only pass 1 records the
     * baseline and passes 2 and 3 are ignored.
     */
    int count = 0;

    /**
     * Bottom of the visible display frame recorded on the first layout pass, used as the baseline
     * that means the keyboard is hidden.
     */
    int height = 0;
    private List<String> strList;

    private AdapterView.OnItemClickListener mOnItemClickListener;

    private View mView;
    private Activity mActivity;
    int current_index;

    /**
     * When true, the dismiss handler does not inject a back key; setIsneedback writes it.
     */
    public boolean isneedback = false;

    /**
     * mContext must be an Activity because it is cast here and later used for resources, the
     * window and the input service; the anchor supplies the context for inflating and is the view
     * show positions against.
     */
    public EditTextPopupWindow(Context mContext, View anchorView, final IListener listener) {
        super(anchorView);
        this.mView = anchorView;
        this.context = anchorView.getContext();
        this.listener = listener;
        this.mOnItemClickListener = mOnItemClickListener;
        this.mActivity = (Activity) mContext;

        init(anchorView);
    }

    /**
     * Focusable lets the EditText take input inside the popup, and the background drawable with
     * outside touch lets taps outside close it; initView runs before update so its size and
     * content settings are applied.
     */
    private void init(final View anchor) {
        setFocusable(true);
        initView();
        update();
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());
    }

    public void show() {
        // The keyboard is opened right after showing, and the resize this causes produces the
        // layout passes that the listener counts.
        showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        et_comment.requestFocus();
        KeyBoardUtil.openKeybord(et_comment, context);
    }

    /**
     * 评论输入框回调
     */
    IListener listener;

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.reply_edit_layouttwo, null);
        iv_down = (ImageView) view.findViewById(R.id.iv_down);
        iv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_send_new = (TextView) view.findViewById(R.id.tv_send_new);
        et_comment = (EditText) view.findViewById(R.id.et_comment);

        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button takes the coin color whenever there is any text and
                // text_color_95 when empty; the send click still checks for empty content itself.
                if (!TextUtils.isEmpty(s)) {
                    tv_send_new.setTextColor(mActivity.getResources().getColor(R.color.color_coin));
                } else {
                    tv_send_new.setTextColor(mActivity.getResources().getColor(R.color.text_color_95));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tv_send_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = et_comment.getText().toString();
                // The star count becomes a string and a count of 0 is sent as "5"; e.g. 3 stars
                // sends "3" and no stars sends "5".
                String score = "" + ratingBar.getStarCount();
                if (score.equals("0")) {
                    score = "5";
                }
                // Empty text shows a toast and returns before the listener runs, so the keyboard
                // stays open.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showTextToas(context, "内容不能为空");
                    return;
                }
                if (listener != null) {
                    listener.onClick(content, score);
                }
                // Only the keyboard is hidden here; the popup closes when the layout listener then
                // sees the visible bottom back at its baseline.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(
                        getContentView().getWindowToken(), 0);
            }
        });

        // 记录首次布局时的可见区域底部，之后再回到该高度（键盘收起）时关闭弹窗
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Pass 1 stores r.bottom and from pass 4 on any pass at that bottom dismisses, whether
            // or not the bottom changed in between; e.g. baseline 1920, keyboard open gives 1100,
            // and hiding it brings back 1920 and closes the popup.
            count++;
            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            {
                if (count > 3) {
                    if (height == r.bottom) {
                        dismiss();
                    }
                } else if (count == 1) {
                    height = r.bottom;
                }
            }
        });

        tv_rate_desc = (TextView) view.findViewById(R.id.tv_rate_desc);
        ratingBar = (RatingBarView) view.findViewById(R.id.custom_ratingbar);
        // The rating listener is attached after this, so this starting count does not pass through
        // it and tv_rate_desc keeps its layout text until a rating event.
        ratingBar.setStarCount(5);
        ratingBar.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object bindObject, int RatingScore) {
                // Scores 1 to 5 each pick their own description string; any other value leaves the
                // current text unchanged.
                switch (RatingScore) {
                    case 1:
                        //评分位置
                        tv_rate_desc.setText(mActivity.getResources().getString(R.string.desc_course_rate1));
                        break;
                    case 2:
                        tv_rate_desc.setText(mActivity.getResources().getString(R.string.desc_course_rate2));
                        break;
                    case 3:
                        tv_rate_desc.setText(mActivity.getResources().getString(R.string.desc_course_rate3));
                        break;
                    case 4:
                        tv_rate_desc.setText(mActivity.getResources().getString(R.string.desc_course_rate4));
                        break;
                    case 5:
                        tv_rate_desc.setText(mActivity.getResources().getString(R.string.desc_course_rate5));

                        break;
                }
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Needing the input method and resizing for it makes the popup move with the keyboard,
        // which shifts the visible frame the layout listener compares.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setIsneedback(boolean isneedback){
        this.isneedback = isneedback;
    }

    /**
     * 判断软键盘是否显示
     *
     * @return
     */
    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = mActivity.getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // Counts the keyboard as showing when the visible bottom is above two thirds of the decor
        // height; e.g. height 1800 gives 1200, so a bottom of 1000 counts as showing and 1800 does
        // not.
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * popwindow 消失 监听
     */
    public class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
          //返回按钮
            new Thread(){
                @Override
                public void run() {
                    // Runs off the main thread because Instrumentation.sendKeyDownUpSync blocks
                    // and must not be called from it; the back key is sent only while the keyboard
                    // still looks shown and isneedback is false.
                    if (isSoftShowing() && !isneedback) {
                        isneedback = false;
                        Instrumentation inst = new Instrumentation();
                        inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                    }
                }
            }.start();

            // Runs on the dismissing thread right after the thread starts, so it does not wait for
            // the back key.
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }


    /**
     * 关闭键盘
     *
     * @param editText
     */
    public void closeKeyBoard(EditText editText) {
        // Uses the activity's input method service with the token of the given field's window,
        // whereas the send handler uses the popup content's token.
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 背景透明度更改
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window behind the popup, not the popup itself,
        // and nothing here restores it on dismiss.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }

    public EditText getEt_comment() {
        return et_comment;
    }

    /**
     * Replaces only the field reference; the text watcher and focus from initView stay on the
     * inflated view.
     */
    public void setEt_comment(EditText et_comment) {
        this.et_comment = et_comment;
    }

    /**
     * In onClick, score is the star count as a decimal string and is never "0".
     */
    public interface IListener {
        /**
         * 提交评论内容和评分
         *
         * @param content
         * @param score
         */
        void onClick(String content, String score);

        /**
         * 做一些消失后的处理
         */
        void onDismiss();
    }

    public RatingBarView getRatingBar() {
        return ratingBar;
    }

    /**
     * Replaces only the reference read on send; the rating listener set in initView stays on the
     * inflated bar.
     */
    public void setRatingBar(RatingBarView ratingBar) {
        this.ratingBar = ratingBar;
    }
}
