/*
 * Base screen with a title bar: after super.onCreate it finds the title and exit views, sets the
 * title to the setting string and finishes when the exit icon is tapped.
 */
package com.jalvino.thailandtong.view.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

public class MineBaseActivity extends BaseActivity implements View.OnClickListener{

	private ImageView mBackIv;
	private TextView mTitle;
	private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// findViewById needs the content view already set at this point, or mTitle and mBackIv are
		// null.
		initView();
	}

	private void initView() {
		mContext = this;
		mTitle = (TextView)findViewById(R.id.tv_title);
		mBackIv = (ImageView)findViewById(R.id.iv_exit);
		mBackIv.setOnClickListener(this);
		mTitle.setText(com.bratetra.aimodule.R.string.setting);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_exit) {
			finish();
		}
	}
}
