/*
 * Shows the currency list taken from ListRateCountry and returns the tapped entry to the caller.
 * onCreate reads the int extra "type", which is 0 when absent. initView then builds the toolbar,
 * back button and list. A tap puts the chosen ExRateEntity under "entity" and sends "type" back
 * unchanged with RESULT_OK, so the caller can tell which of its two slots to fill.
 */
package com.calberel.smy_user.ui.activity.tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.CommonAdapter;
import com.calberel.smy_user.adapter.holder.ViewHolder;
import com.calberel.smy_user.list.ListRateCountry;
import com.bratetra.basecomponet.common.bean.ExRateEntity;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家币种列表
 */
public class CountryList extends BaseActivity {
    private ListView mListView;
    private ImageView mBackIv;
    private CommonAdapter<ExRateEntity> mAdapter;
    private List<ExRateEntity> list = new ArrayList<>();
    private ExRateEntity mExRateEntity;
    /**
     * Kept only so it can be returned with the result; this screen never branches on it.
     */
    private int type;//传入 ，返回对应来源，1是第一个，2是第二个
    private TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Read before initView so the click listener already has it; a missing extra yields 0.
        type = getIntent().getIntExtra("type",0);
        initView();
    }
    private void initView() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        openImmersionBarTitleBar(toolbar,true);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText(R.string.money);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mListView = (ListView) findViewById(R.id.lv_language_list);
        // The list shown by the adapter and the one indexed on click are the same reference, so a
        // click position maps straight onto it.
        com.calberel.smy_user.list.ListRateCountry listRateCountry = new com.calberel.smy_user.list.ListRateCountry();
        list = listRateCountry.rateEntity;
        mAdapter = new CommonAdapter<ExRateEntity>(this, list, R.layout.item_country_list) {
            @Override
            public void convertView(ViewHolder holder, ExRateEntity item, int position) {
                // Each row passes the flag to GlideWrapper.loadImage and sets the code and name
                // texts; the name goes into the view with id tv_country_flag.
                GlideWrapper.loadImage(item.countryFlag, ((ImageView) holder.getView(R.id.iv_country)));
                holder.setTextView(R.id.tv_money_code, item.currencyCode);
                holder.setTextView(R.id.tv_country_flag, item.currencyName);
            }
        };
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The entry is also stored in mExRateEntity, but only the Intent carries it back
                // to the caller.
                mExRateEntity = list.get(position);
                intent.putExtra("entity", mExRateEntity);
                intent.putExtra("type", type);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
