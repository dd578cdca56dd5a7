/*
 * Base screen that places each subclass layout inside a shared frame layout with a title bar.
 * setContentView must run before setTitle, because setTitle looks up the title text and the back
 * image in that frame. The back image is wired to this class's onClick, which closes the screen.
 */
package com.jalvino.thailandtong.view.activity.user;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

public class AppBaseActivity extends BaseActivity implements View.OnClickListener {
    protected TextView mTitleTv;
    protected ImageView mBackIv;
    protected RelativeLayout mBaseRl;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // The frame layout becomes the content view; the requested layout is inflated without a
        // parent and then added to rl_base, filling it.
        super.setContentView(R.layout.layout_base_app);
        View childV = LayoutInflater.from(this).inflate(layoutResID,null);
        mBaseRl = (RelativeLayout)findViewById(R.id.rl_base);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBaseRl.addView(childV,params);
    }

    protected void setTitle(String title){
        mTitleTv = (TextView)findViewById(com.bratetra.basecomponet.R.id.tv_title);
        mTitleTv.setText(title);


        mBackIv = (ImageView)findViewById(com.bratetra.basecomponet.R.id.iv_exit);
        mBackIv.setOnClickListener(this);

    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getResources().getString(titleId));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case com.bratetra.basecomponet.R.id.iv_exit:
                finish();
                break;
            default:
                break;
        }
    }
}
