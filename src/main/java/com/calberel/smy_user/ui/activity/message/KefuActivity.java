/*
 * Shows a phone number and a second contact text. Tapping the phone row opens the dialer with that
 * number filled in, and tapping the other row copies its text to the clipboard and shows a toast.
 * onCreate inflates the layout before initView looks up the views and wires the listeners, so the
 * fields stay null until then. Both actions catch and print any exception, so a failure leaves the
 * screen open.
 */
package com.calberel.smy_user.ui.activity.message;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

public class KefuActivity extends BaseActivity {


    /**
     * This instance, used as the Context for the clipboard and toast calls in clip. It is set in
     * onCreate, before any listener can fire.
     */
    Activity activity;

    LinearLayout ll_phone;
    TextView tv_phone_num;
    LinearLayout ll_wx;
    TextView tv_wx;

    ImageView iv_exit;
    TextView tv_title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Must come before initView, because findViewById returns null until the layout is
        // inflated.
        setContentView(R.layout.activity_kefu);
        initView();

    }

    private void initView(){
        Toolbar toolbar = findViewById(R.id.common_toolbar);
        openImmersionBarTitleBar(toolbar,true);
        iv_exit = findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_phone_num = findViewById(R.id.tv_phone_num);
        tv_wx = findViewById(R.id.tv_wx);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("联系客服");

        ll_phone = findViewById(R.id.ll_phone);
        ll_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read when the row is tapped, so whatever text the view holds at
                // that moment is dialed.
                call(tv_phone_num.getText().toString());
            }
        });
        ll_wx = findViewById(R.id.ll_wx);
        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clip();
            }
        });
    }

    private void clip(){

        try {
            String copytext = tv_wx.getText().toString();
            ClipboardManager clip = (ClipboardManager)activity.getSystemService(activity.CLIPBOARD_SERVICE);
            clip.setText(copytext);
            ToastUtil.showLongToast(activity, "已成功复制");

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void call(String phone){

        try {
        // ACTION_DIAL only fills in the number and does not place the call. For example, "123"
        // becomes the URI "tel:123".
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }catch (Exception e){
            e.printStackTrace();
        }

    }
}
