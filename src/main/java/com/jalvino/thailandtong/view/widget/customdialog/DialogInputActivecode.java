/*
 * Collects an activation code from a text field and sends it, with a scenic id, to ActivateManager
 * for checking. Before the check, confirm runs the raw text through getActivateCode, which pulls
 * an eight-character code out of pasted text. Cancel only hides the keyboard and closes the
 * dialog. The constructor wires ActivateManager's success callback to dismiss. onCreate registers
 * on the default EventBus and builds the view, and dismiss unregisters. A
 * UniversalCodeActivatedEvent also closes the dialog.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jalvino.thailandtong.presenter.user.order.ActivateManager;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeActivatedEvent;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;

import de.greenrobot.event.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入激活码Dialog
 */

public class DialogInputActivecode extends BaseDialog implements View.OnClickListener {
    private Button btn_cancel;
    private Button btn_confirm;
    private String mInputString;
    private String msgContent = "";
    /**
     * Sent as a decimal string on confirm and stays 0 unless setScenicId is called first; for
     * example 12 is sent as "12".
     */
    private int scenicId = 0;
    private ActivateManager activateManager;

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }
/**
     * 从输入的文本中提取激活码
     * @return
     * @param mString
     */
    public static String getActivateCode(String mString) {
        // Expects non-null input; an empty string returns an empty code without any search.
        if (mString.equals("")) {
            return "";
        }
        // Fast path: a trimmed input of exactly 8 chars whose first char is an ASCII letter or
        // digit is returned whole. For example " AB12CD34 " returns "AB12CD34". The remaining
        // seven chars are not checked.
        if (mString.trim().length() == 8) {
            Pattern pattern = Pattern.compile("[a-zA-Z0-9]");
            Matcher matcher = pattern.matcher(mString.trim().substring(0, 1));
            if (matcher.matches()) {
                return mString.trim();
            }
        }


        int activeIndex = -1;
        int codeIndex = -1;

        // Each marker index is the first occurrence in the untrimmed text, or -1 when the marker
        // is absent.
        codeIndex = mString.indexOf("激活码为");

        int numsecIndex = -1;

        numsecIndex = mString.indexOf("取票凭证码");

        int donIndex = -1;

        donIndex = mString.indexOf("用激活码");

        int pdIndex = -1;

        pdIndex = mString.indexOf("激活码");

        int thzIndex = -1;

        thzIndex = mString.indexOf("确认号");

        int thindex = -1;

        thindex = mString.indexOf("凭证码");


        // With no marker present there is nowhere to start scanning, so the result is empty.
        if (codeIndex < 0 && numsecIndex < 0 && donIndex < 0 && pdIndex < 0 && thzIndex < 0 && thindex < 0) {

            return "";
        }


        // Markers are tried in a fixed priority. The first one found decides where the scan
        // starts, even if another marker appears earlier in the text.
        if (codeIndex >= 0) {

            return getCode(codeIndex, mString);
        }

        if (thindex >= 0) {
            return getCode(thindex,mString);
        }

        if (numsecIndex >= 0) {


            return getCode(numsecIndex,mString);
        }

        if (donIndex >= 0) {
            return getCode(donIndex,mString);

        }

        if (thzIndex >= 0) {
            return getCode(thzIndex,mString);

        }


        if (pdIndex >= 0) {
           return getCode(pdIndex,mString);

        }

        return "";

    }

    /**
     * 从开始处索引起取第一个字母或数字开头的8位激活码
     * @param codeIndex 开始处索引
     * @param mString 传入的字符串
     * @return
     */
    private static String getCode(int codeIndex,String mString) {

        String backstr = "";
        // Scans forward from the marker position. The marker's own characters are not ASCII
        // letters or digits, so they are skipped. Example: a four-char marker at 0 followed by
        // "：AB12CD34" reaches 'A' at index 5 and returns substring(5, 13), "AB12CD34".
        for (int i = codeIndex; i < mString.length(); i++) {
            String str = mString.substring(i, i + 1);
            XLog.e("kim", "PPSSA==" + str);

            Pattern pattern = Pattern.compile("[a-zA-Z0-9]");
            Matcher matcher = pattern.matcher(str);

            if (matcher.matches()) {
                // A code needs eight chars remaining, and the slice may hold spaces or punctuation
                // after its first char. If the first letter or digit sits too close to the end,
                // every later one does too, so the result is empty.
                if (i + 8 <= mString.length()) {
                    backstr = mString.substring(i, i + 8);
                    return backstr;
                }
            }

        }

        return backstr;
    }

    public DialogInputActivecode(Activity activity) {
        super(activity, R.style.CustomDialogStyle);
        // A successful check dismisses the dialog, and dismiss also unregisters it from EventBus.
        activateManager = new ActivateManager(activity);
        activateManager.setiActivate(new ActivateManager.IActivate() {
            @Override
            public void onSuccess() {
                dismiss();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(com.ralrizo.ralrizo.R.layout.dialog_input_activecode);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        btn_cancel = (Button) findViewById(com.ralrizo.ralrizo.R.id.btn_cancel);
        btn_cancel.setOnClickListener(this);
        btn_confirm = (Button) findViewById(com.ralrizo.ralrizo.R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);

        mInputEt = (EditText) findViewById(com.ralrizo.ralrizo.R.id.et_input_text);

        mInputEt.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Switches the field between its empty-state and filled-state background according
                // to the trimmed text.
                mInputString = mInputEt.getText().toString().trim();
                if (mInputString.equals("")) {
                    mInputEt.setBackgroundResource(R.mipmap.edittext_bg);
                } else {
                    mInputEt.setBackgroundResource(R.mipmap.edittext_bg_none);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });


        // Prefills the field only when msgContent is non-empty; with its initial "" the field
        // starts blank.
        if (!msgContent.equals("")) {
            mInputEt.setText(msgContent);
        }

        try {
            // Opens the keyboard each time the dialog is shown; any failure there is ignored.
            setOnShowListener(new OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {

                    try {
                        KeyBoardUtil.openKeybord(mInputEt, activity);

                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {

        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.ralrizo.ralrizo.R.id.btn_cancel) {
            try {
                KeyBoardUtil.closeKeybord(mInputEt, activity);

            } catch (Exception e) {
                e.printStackTrace();
            }

            dismiss();

        } else if (id == com.ralrizo.ralrizo.R.id.btn_confirm) {

            try {
                KeyBoardUtil.closeKeybord(mInputEt, activity);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The untrimmed field text goes to getActivateCode. If no code is found, an empty
            // string is still submitted for checking.
            String  string=mInputEt.getText().toString();
            String newcode="";
            newcode=getActivateCode(string);

            //提交激活码校验
            activateManager.checkActivateCode(newcode , "" + scenicId);

        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(UniversalCodeActivatedEvent event) {

        try {
            dismiss();
        } catch (Exception e) {

        }

    }


}
