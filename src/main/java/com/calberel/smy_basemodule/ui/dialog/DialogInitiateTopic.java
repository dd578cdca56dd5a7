/*
 * Shows an input dialog for a requested topic and, on confirm, hands the typed text with the city
 * id to an ImpressionManager. The static DShow methods build and show an instance and remember it
 * in pd, and DDismiss closes that one. The dialog registers with EventBus in onCreate and
 * unregisters in dismiss, so a UniversalCodeActivatedEvent closes any open instance.
 */
package com.calberel.smy_basemodule.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.uiframework.widget.BaseDialog;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeActivatedEvent;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DialogInitiateTopic extends BaseDialog implements View.OnClickListener {
    /**
     * Holds only the dialog most recently opened by DShow, until that dialog is dismissed.
     * DDismiss acts on this one.
     */
    private static DialogInitiateTopic pd;
    private EditText et_input_text;
    private Button btn_confirm;
    ImpressionManager mImpressionManager;
    private String city_id;

    /**
     * Only read and written through its accessors here; it starts as 0.
     */
    private int scenicId;


    public DialogInitiateTopic(Activity activity,ImpressionManager mImpressionManager, String cityid) {
        super(activity, R.style.CustomDialogStyle);
        this.mImpressionManager = mImpressionManager;
        this.city_id = cityid;

    }

    /**
     * Makes its own ImpressionManager for the activity, where the other constructor uses the
     * caller's.
     */
    public DialogInitiateTopic(Activity activity,String cityid) {
        super(activity, R.style.CustomDialogStyle);
        mImpressionManager = new ImpressionManager(activity);
        this.city_id = cityid;
        scenicId = 0;
    }

    public int getScenicId() {
        return scenicId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }



    /**
     * Replaces pd without dismissing any earlier dialog, so only the newest one stays reachable
     * from DDismiss.
     */
    public static void DShow(Activity activity,String cityid){
        pd = new DialogInitiateTopic(activity,cityid);
        pd.show();
    }
    public static void DShow(Activity activity,ImpressionManager mImpressionManager, String cityid){
        pd = new DialogInitiateTopic(activity,mImpressionManager,cityid);
        pd.show();
    }
    public static void DDismiss(){
        if (pd !=null){
            pd.dismiss();
            pd = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.dialog_initiate_topic);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        et_input_text = findViewById(R.id.et_input_text);
        btn_confirm = findViewById(R.id.btn_confirm);

        TextView textView = findViewById(R.id.tvone);
        textView.setText("请输入你想听的（不超过10个字）");
        btn_confirm.setOnClickListener(this);

        ImageView img_close =findViewById(R.id.img_close);
        img_close.setOnClickListener(v ->{
                // Closes this dialog.
                dismiss();
        });

    }






    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            try {
                // A keyboard failure is printed and ignored so that the submit below still runs.
                KeyBoardUtil.closeKeybord(et_input_text,activity);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Passes pd, the dialog most recently opened by DShow.
            mImpressionManager.submit(pd,et_input_text.getText().toString(),city_id);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears pd only when it still points here, so closing an older dialog keeps a newer one
        // reachable.
        if (pd == this) {
            pd = null;
        }
        et_input_text.setText("");
        // Pairs with the register in onCreate; after this the dialog gets no more events.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void onEventMainThread(UniversalCodeActivatedEvent event) {
        try {

            this.dismiss();
        }catch (Exception e){ }

    }
}
