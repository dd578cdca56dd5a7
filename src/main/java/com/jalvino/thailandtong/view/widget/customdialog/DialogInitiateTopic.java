/*
 * Shows a dialog where the user types text for a topic and submits it through an ImpressionManager
 * together with a city id. The static DShow overloads build an instance, store it in pd and show
 * it. The close icon and the submit call both go through pd, so they act on the instance most
 * recently shown. onCreate registers the dialog on the default EventBus, and dismiss clears the
 * input and unregisters it. A UniversalCodeActivatedEvent delivered on the main thread closes the
 * dialog.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.presenter.impression.ImpressionManager;
import com.jalvino.thailandtong.view.fragment.Navigate_NewFragment2;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeActivatedEvent;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;

import de.greenrobot.event.EventBus;

/**
 * 发起话题对话框
 */

public class DialogInitiateTopic extends BaseDialog implements View.OnClickListener {


    private EditText et_input_text;
    private Button btn_confirm;
    /**
     * Holds the instance created by the latest DShow call; the close icon and submit both use it
     * rather than this.
     */
    private static DialogInitiateTopic pd;
    ImpressionManager mImpressionManager;
    private String  city_id;

    /**
     * 弹出发起话题对话框
     *
     * @param activity
     */
    public static void DShow(Activity activity,String id) {
        pd = new DialogInitiateTopic(activity,id);
        pd.show();
    }
    /**
     * 弹出发起话题对话框
     *
     * @param activity
     */
    public static void DShow(Activity activity,ImpressionManager mImpressionManager ,String id) {
        pd = new DialogInitiateTopic(activity,mImpressionManager,id);
        pd.show();
    }

    /**
     * Builds its own ImpressionManager for the activity, while the other constructor lets a caller
     * pass one in to share.
     */
    public DialogInitiateTopic(Activity activity ,String id) {
        super(activity, R.style.CustomDialogStyle);
        mImpressionManager=new ImpressionManager(activity);
        this.city_id=id;
    }

    public DialogInitiateTopic(Activity activity,ImpressionManager mImpressionManager,String id) {
        super(activity, R.style.CustomDialogStyle);
        this.mImpressionManager=mImpressionManager;
        this.city_id=id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(com.ralrizo.ralrizo.R.layout.dialog_initiate_topic);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        et_input_text = (EditText) findViewById(com.ralrizo.ralrizo.R.id.et_input_text);
        btn_confirm = (Button) findViewById(com.ralrizo.ralrizo.R.id.btn_confirm);

        TextView tvone = (TextView) findViewById(com.ralrizo.ralrizo.R.id.tvone);

        // The prompt embeds the static getLanguage2 value as read from Navigate_NewFragment2 when
        // the dialog is created.
        tvone.setText("请输入你想听的"+Navigate_NewFragment2.getLanguage2+"（不超过10个字）");

        btn_confirm.setOnClickListener(this);

        ImageView img_close=(ImageView) findViewById(com.ralrizo.ralrizo.R.id.img_close);
        img_close.setOnClickListener(v -> pd.dismiss());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.ralrizo.ralrizo.R.id.btn_confirm) {

            // Hiding the keyboard is best effort: any exception is printed and submission still
            // goes ahead.
            try {
                KeyBoardUtil.closeKeybord(et_input_text, activity);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }


            // The entered text is sent untrimmed, and pd is passed so the manager receives the
            // instance last shown through DShow.
            mImpressionManager.submit(pd,et_input_text.getText().toString(),city_id);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss, so et_input_text must already have been bound by onCreate.
        et_input_text.setText("");
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(UniversalCodeActivatedEvent event) {

        // Any exception from dismiss is swallowed, so a broadcast close does not propagate errors
        // into event delivery.
        try {
            dismiss();
        } catch (Exception e) {

        }
    }


}
