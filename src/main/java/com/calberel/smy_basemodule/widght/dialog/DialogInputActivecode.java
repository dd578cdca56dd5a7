/*
 * Lets the user type an activation code or paste a whole SMS, extracts an 8-character code from
 * the text, and sends it with the scenic id to ActivateManager for checking. Confirming does not
 * close the dialog. It closes on cancel, on the manager's success callback, or on a
 * UniversalCodeActivatedEvent from the default EventBus. onCreate registers the dialog with
 * EventBus and dismiss unregisters it.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.ActivateManager;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeActivatedEvent;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手动输入凭证号或者解析短信
 */
public class DialogInputActivecode extends com.calberel.uiframework.widget.BaseDialog implements View.OnClickListener {

    private Button btn_cancel;
    private Button btn_confirm;


    /**
     * onCreate copies this into the input box when it is not empty. It starts empty.
     */
    private String msgContent = "";

    private String activateCode = "";

    /**
     * Sent with the code as a decimal string. It stays 0 unless setScenicId is called before
     * confirm.
     */
    private int scenicId = 0;

    private ActivateManager activateManager;

    private String mInputString;

    public DialogInputActivecode(Activity activity) {
        super(activity, R.style.CustomDialogStyle);
        activateManager = new ActivateManager(activity);
        // Only the success callback is handled here, and it closes this dialog.
        activateManager.setiActivate(new ActivateManager.IActivate() {
            @Override
            public void onSuccess() {
                //激活成功，关闭弹窗
                DialogInputActivecode.this.dismiss();
            }
        });
    }

    public int getScenicId() {
        return scenicId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    /**
     * The text must not be null. If the trimmed text is exactly 8 characters and its first
     * character is an ASCII letter or digit, it is returned as the code, so " AB12CD34 " gives
     * "AB12CD34". Otherwise the first keyword found in the fixed branch order below marks where
     * getCode starts reading. Text with none of the keywords gives an empty string.
     */
    public static String getActivateCode(String msgContent) {
        if (msgContent.equals("")) return "";

        //如果输入的就是一个激活码，直接返回
        if(msgContent.trim().length() == 8) {
            Pattern word = Pattern.compile("[a-zA-Z0-9]");
            Matcher match = word.matcher(msgContent.trim().substring(0, 1));
            if (match.matches()) return msgContent.trim();
        }

        // 取票凭证码 contains 凭证码, and 激活码为 and 用激活码 contain 激活码, so several indexes can be set at
        // once. The order of the branches below decides which index is used.
        int indexOfCodeIs = msgContent.indexOf("激活码为");
        int indexOfTicketCode = msgContent.indexOf("取票凭证码");
        int indexOfUseActivateCode = msgContent.indexOf("用激活码");
        int indexOfActivateCode = msgContent.indexOf("激活码");
        int indexOfConfirmNo = msgContent.indexOf("确认号");
        int indexOfVoucherCode = msgContent.indexOf("凭证码");
        if (indexOfCodeIs < 0 && indexOfTicketCode < 0 && indexOfUseActivateCode < 0 && indexOfActivateCode < 0 && indexOfConfirmNo < 0 && indexOfVoucherCode < 0)//短信内容无激活码
            return "";

        if (indexOfCodeIs >= 0) { //激活码为
            return getCode(indexOfCodeIs, msgContent);
        } else if (indexOfVoucherCode >= 0) { //凭证码
            return getCode(indexOfVoucherCode, msgContent);
        } else if (indexOfTicketCode >= 0) {   //取票凭证码
            return getCode(indexOfTicketCode, msgContent);
        } else if (indexOfUseActivateCode >= 0) {   //用激活码
            return getCode(indexOfUseActivateCode, msgContent);
        } else if (indexOfConfirmNo >= 0) {
            return getCode(indexOfConfirmNo, msgContent);
        } else if (indexOfActivateCode >= 0) {
            return getCode(indexOfActivateCode, msgContent);
        }
        return "";
    }

    /**
     * Scans from index i, which points at a keyword of Chinese characters that never match the
     * ASCII class. The scan stops at the first ASCII letter or digit that still has 8 characters
     * up to the end, and returns those 8 characters without checking the other seven. For
     * "您的激活码为：AB12CD34，请" with i = 2, it skips 激活码为： and returns "AB12CD34". If no such position
     * exists, it returns an empty string.
     */
    private static String getCode(int i, String msgContent){
        for (; i < msgContent.length(); i++) {
            String temp = msgContent.substring(i, i + 1);
            XLog.e("lu", "PPSSA==" + temp);
            Pattern word = Pattern.compile("[a-zA-Z0-9]");
            Matcher match = word.matcher(temp);
            if (match.matches() && i + 8 <= msgContent.length()) {
                String activateCode = msgContent.substring(i, i + 8);
                return activateCode;
            }
        }
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.dialog_input_activecode);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);

        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(this);

        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);

        mInputEt = (EditText) findViewById(R.id.et_input_text);

        // Picks the input background by whether the trimmed text is empty, and keeps that trimmed
        // text in mInputString.
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mInputString = mInputEt.getText().toString().trim();
                if (mInputString.equals("")) {
                    mInputEt.setBackgroundResource(R.mipmap.edittext_bg);
                } else {
                    mInputEt.setBackgroundResource(R.mipmap.edittext_bg_none);
                }
            }
        });

        if (!msgContent.equals("")) {
            mInputEt.setText(msgContent);
        }
        try {
            // The keyboard is opened from the show listener, so it runs once the dialog window is
            // on screen. Any failure there is ignored.
            this.setOnShowListener(new OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    try {
                        KeyBoardUtil.openKeybord(mInputEt, activity);
                    }catch (Exception e){}

                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            try {
                KeyBoardUtil.closeKeybord(mInputEt, activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.dismiss();
        } else if (id == R.id.btn_confirm) {
            try {
                KeyBoardUtil.closeKeybord(mInputEt, activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The raw text is passed because getActivateCode trims it itself. An input that yields
            // no code is still sent, as an empty string.
            String tx = mInputEt.getText().toString();
            String activateCode = DialogInputActivecode.getActivateCode(tx);

            activateManager.checkActivateCode(activateCode, scenicId + "");
        }
    }

    @Override
    public void dismiss() {
        // The dialog is hidden before it stops receiving events. This path runs for cancel, for
        // activation success and for the event handler below.
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventMainThread(UniversalCodeActivatedEvent event) {
        try {
            this.dismiss();
        }catch(Exception e){}
    }

}
