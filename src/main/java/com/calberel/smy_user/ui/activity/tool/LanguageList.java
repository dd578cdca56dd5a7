/*
 * Shows the language list from ListTransClass on the same activity_language layout and returns the
 * tapped language to the caller. initView sets the title, back button and adapter. A tap sends the
 * language name under "language" and its langCode under "type" with RESULT_OK, then closes the
 * screen. Unlike the currency list, it reads no extras.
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
import com.calberel.smy_user.list.ListTransClass;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.download.bean.TransClassEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家语言列表
 */
public class LanguageList extends BaseActivity {
    private ListView mListView;
    private ImageView mBackIv;
    private CommonAdapter<TransClassEntity> mAdapter;
    /**
     * Replaced in initView by the transClass field of a new ListTransClass; the empty list here
     * only holds until then.
     */
    private List<TransClassEntity> list = new ArrayList<>();
    private TextView mTitletv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        initView();
    }
    private void initView() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        openImmersionBarTitleBar(toolbar,true);
        mTitletv = (TextView) findViewById(R.id.tv_title);
        mTitletv.setText(R.string.language_select);
        mListView = (ListView) findViewById(R.id.lv_language_list);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ListTransClass listTransClass = new ListTransClass();
        list = listTransClass.transClass;
        mAdapter = new CommonAdapter<TransClassEntity>(this, list, R.layout.item_country_list) {
            @Override
            public void convertView(ViewHolder holder, TransClassEntity item, int position) {

                // Rows reuse the currency row layout: the flag goes into iv_country through
                // holder.setImageView and the language name into tv_country_flag, while
                // tv_money_code is not set here.
                holder.setImageView(R.id.iv_country, item.countryFlag);
                holder.setTextView(R.id.tv_country_flag, item.langName);
            }
        };
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Both extras come from the same tapped entry; the key "type" carries the language
                // code here, not a slot number as in the currency list.
                intent.putExtra("language",list.get(position).langName);
                intent.putExtra("type",list.get(position).langCode);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
