/*
 * Introduces the guide narrations with a fixed text in which one phrase is coloured, plus a close
 * icon and a confirm button. Confirm opens the url given to the constructor in WebActivity when
 * that url is non-empty, then closes the dialog; close only closes it. The styled text is built in
 * onCreate with a SpannableString.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.view.activity.base.WebActivity;
import com.bratetra.aimodule.R;

public class GuiderHintDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    TextView tv_confirm, tv_main_text;
    ImageView iv_close;
    /**
     * May be null or empty; in that case confirm only closes the dialog.
     */
    String url;

    public GuiderHintDialog(Activity activity,String url) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
        this.url=url;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.ralrizo.ralrizo.R.id.iv_close:
                this.dismiss();
                break;
            case R.id.tv_confirm:
                if (url!=null&&!url.equals("")){
                    // Opens the page with an empty title and 0 as the last argument.
                    WebActivity.open(activity,"",url,0);
                }
                this.dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ralrizo.ralrizo.R.layout.dialog_guider_hint);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        iv_close = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_close);
        iv_close.setOnClickListener(this);
        tv_main_text = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tv_main_text);

        String text="一百人心中有一百种风景，途客签约了全球各大旅游城市的金牌导游、博物馆讲解员及相关专家学者，" +
                "为您准备了有关本景区/博物馆的多风格讲解，您可根据自己的偏好和需求，选择您喜爱的讲解。\n\n"
                +"当然，如果您觉得自己也讲得不错，欢迎联系我们！";
        SpannableString mSpannableString_1 = new SpannableString(text);
        int purpleColor = Color.parseColor("#34CE7B");
        ForegroundColorSpan span_1 = new ForegroundColorSpan(purpleColor);
        // The highlight range comes from searching the text for the phrase: start is where the
        // phrase first appears and end adds its length. The phrase here must stay identical to its
        // copy inside text, because indexOf returns -1 when the phrase is not found.
        int start_1 = text.indexOf("金牌导游、博物馆讲解员及相关专家学者");
        int end_1 = start_1 + "金牌导游、博物馆讲解员及相关专家学者".length();
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range is not
        // coloured.
        mSpannableString_1.setSpan(span_1, start_1, end_1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_main_text.setText(mSpannableString_1);






    }
}
