/*
 * Tells the user a scenic spot is nearby and offers to open its detail page. setScenicBean writes
 * the tip with the spot's name in green through Html. It uses the text view found in onCreate, so
 * it must be called after the dialog is shown. Confirm routes to the scenic detail path with the
 * spot id as a string and then closes; the close button only closes.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.ScenicBean;

import java.util.ArrayList;
import java.util.List;

public class NearbyScenicDialog extends Dialog implements View.OnClickListener {

    private Button btn_confirm;
    private ImageView btn_close;
    private Activity activity;
    private ScenicBean scenicBean;
    private TextView tv_tips;

    /**
     * Public and static, so it is shared by every instance. This class only gives it its starting
     * value of 0.
     */
    public static int SHOW_SCENICID = 0;

    public NearbyScenicDialog(Activity activity) {
        super(activity, R.style.shareDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nearby_scenic);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);
        btn_close = (ImageView) findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);
        tv_tips = (TextView) findViewById(R.id.tv_nearby_tips);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            // setScenicBean must have been called first. The id is passed as a decimal string
            // under the key "id".
            AppRouter.getInstance().build("/narration/path/ScenicDetailActivity")
                    .withString("id", scenicBean.getId() + "").navigation(activity);
            this.dismiss();
        } else if (id == R.id.btn_close) {
            this.dismiss();
        }
    }

    public List list = new ArrayList();


    public ScenicBean getScenicBean() {
        return scenicBean;
    }

    public void setScenicBean(ScenicBean scenicBean) {
        this.scenicBean = scenicBean;
        String tips1 = activity.getResources().getString(R.string.nearby_scenic_tip1);
        String tips2 = activity.getResources().getString(R.string.nearby_scenic_tip2);
        // The two resource strings go before and after the name, and only the name is wrapped in
        // the green font tag.
        tv_tips.setText(Html.fromHtml(tips1 + "<font color=\"#34CE7B\">" + scenicBean.getName() + "</font>" + tips2));
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }
}
