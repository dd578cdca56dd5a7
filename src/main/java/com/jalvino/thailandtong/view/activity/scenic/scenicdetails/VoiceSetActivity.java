/*
 * Shows a list of voice versions passed in the launching intent, highlights the one stored for the
 * given parent id, and returns the user's choice. onCreate builds one tappable row per AudioBean.
 * A row tap moves the highlight, tracked in selectTv, and closes the screen. finish then compares
 * the highlighted row's text with the label that was current on entry, and only when they differ
 * does it store the new label under parentId and hand it back as the "voice" extra with RESULT_OK.
 */
package com.jalvino.thailandtong.view.activity.scenic.scenicdetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.component.utils.view.DisplayUtil;
import com.jalvino.thailandtong.model.bean.response.AudioBean;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class VoiceSetActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    private ImageView back;
    private List<AudioBean> audioBeans;
    private LinearLayout rootView;
    //当前的选中label
    private String currentVoiceLabel;
    /**
     * The row currently drawn in the green style, and finish reads the chosen label from its text.
     * It stays null when no row matched the stored label and nothing was tapped.
     */
    private TextView selectTv;
    /**
     * Key under which the chosen label is stored; it is 0 when the intent carries no "parentId".
     */
    private int parentId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if(getIntent() != null){
            parentId = getIntent().getIntExtra("parentId", 0);
            audioBeans = (ArrayList<AudioBean>) getIntent().getSerializableExtra("audio_beans");
        }

        // With no beans the method returns before setContentView, so the activity gets no layout
        // and no close button.
        if(audioBeans == null || audioBeans.size() == 0)return;
        currentVoiceLabel = SharedPreference.getUserPreferenceVoice(parentId);
        // Falls back to the first bean's label when nothing is stored for this parentId yet.
        if(TextUtils.isEmpty(currentVoiceLabel)){
            currentVoiceLabel = audioBeans.get(0).getLabel();
        }
        View vView = LayoutInflater.from(this).inflate(R.layout.activity_new_voice_set, null);
        rootView = (LinearLayout) vView.findViewById(R.id.ll_rootView);
        setContentView(vView);
        back = (ImageView)findViewById(R.id.iv_close);
        for (AudioBean audioBean : audioBeans) {
            TextView s = new TextView(mContext);
            s.setGravity(Gravity.CENTER);
            s.setTextColor(getResources().getColor(R.color.white));
            s.setBackgroundResource(com.bratetra.aimodule.R.drawable.bg_text_d1d1d1);
            s.setTextSize(15);
            // A null label is shown as "默认版", and since finish reads the row text, picking such a
            // row stores and returns "默认版" rather than null.
            s.setText(audioBean.getLabel() != null ? audioBean.getLabel() : "默认版");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(mContext, 43));
            layoutParams.setMargins(0,0,0,DisplayUtil.dip2px(mContext,5));
            s.setLayoutParams(layoutParams);
            if(currentVoiceLabel != null&&currentVoiceLabel.equals(audioBean.getLabel())) {
                s.setBackgroundResource(com.bratetra.aimodule.R.drawable.bg_text_green3);
                selectTv = s;
            }
            s.setOnClickListener(new ItemClickListener(s));
            rootView.addView(s);
        }

        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
        }
    }


    @Override
    public void finish() {
        if(selectTv != null){
            String label = selectTv.getText().toString();
            // Re-picking the entry label, or closing without a change, leaves the result unset, so
            // the caller receives no new voice.
            if(!label.equals(currentVoiceLabel)){
                XLog.i("ycc","scsa==111=="+parentId);
                SharedPreference.setUserPreferenceVoice(parentId, label);
                Intent intent = new Intent();
                intent.putExtra("voice",label);
                setResult(Activity.RESULT_OK,intent);
            }

        }
        super.finish();
    }

    private class ItemClickListener implements View.OnClickListener {
        private TextView textView;

        public ItemClickListener(TextView textView) {
            this.textView = textView;
        }

        @Override
        public void onClick(View v) {
            // Tapping the row that is already highlighted just closes the screen; finish then
            // finds the label unchanged.
            if(textView == selectTv){
                finish();
                return;
            }
            // The highlight is swapped before finish so that finish reads the text of the newly
            // tapped row.
            textView.setBackgroundResource(com.bratetra.aimodule.R.drawable.bg_text_green3);
            if(selectTv != null){
                selectTv.setBackgroundResource(com.bratetra.aimodule.R.drawable.bg_text_d1d1d1);
            }
            selectTv = textView;
            finish();

        }
    }
}
