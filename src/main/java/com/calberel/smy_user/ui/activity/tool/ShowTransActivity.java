/*
 * Shows a translation text in bold across the whole screen, taken from the "trans" extra; a tap on
 * the root layout closes the screen.
 */
package com.calberel.smy_user.ui.activity.tool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

public class ShowTransActivity extends BaseActivity {


    private RelativeLayout relativeLayout;
    private TextView transResult;
    String  transText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_showtrans);



         // Read before initView, which puts this text into the TextView.
         transText = getIntent().getStringExtra("trans");
        initView();
    }

    public void initView() {
        relativeLayout = (RelativeLayout) findViewById(R.id.showTrans);
        transResult = (TextView) findViewById(R.id.transResult);
        transResult.getPaint().setFakeBoldText(true);//设置粗体
        transResult.setText(transText);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Starts this screen with the given text under the "trans" key that onCreate reads back.
     */
    public static void actionStart(Context context, String transResult) {
        Intent intent = new Intent(context, ShowTransActivity.class);
        intent.putExtra("trans", transResult);
        context.startActivity(intent);
    }

}
