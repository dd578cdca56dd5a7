/*
 * Shows a grid of painting subtypes passed in by the launching intent and opens a list for the one
 * tapped. onCreate sets up a see-through status bar, reads the "id", "title" and "data" extras,
 * then calls initView, which binds the grid, the title and the back button. The grid click reads
 * the same beans list the adapter was given, so positions line up with it. It hands main_id plus
 * the chosen subtype's id to PaintingListByTypeActivity.
 */
package com.calberel.smy_homepage.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.PaintingSubTypeGridAdapter;
import com.calberel.smy_homepage.request.BaoGridItemClickEvent;
import com.calberel.smy_homepage.request.PaintingSubTypeBean;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;

import java.util.ArrayList;

public class PaintingSubTypeActivity extends BaseActivity {
    NoScrollGridView gv_type;
    /**
     * Starts empty but is replaced in onCreate by the "data" extra, which is null when that extra
     * is absent.
     */
    ArrayList<PaintingSubTypeBean> beans = new ArrayList<>();
    Activity activity;
    private TextView mTitle;
    private ImageView mBackIv;
    /**
     * Parent type id from the "id" extra, passed unchanged to the adapter and to the list screen.
     */
    String main_id;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // 设置状态栏透明颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        boolean isTranslateStatusBar = true;
        boolean isLightStatusBar = true;
        // On API 23 and later this block runs after the one above, and its setSystemUiVisibility
        // call replaces those flags. With both booleans true, the option is LAYOUT_FULLSCREEN |
        // LIGHT_STATUS_BAR, so content draws under a transparent bar with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int option = (isTranslateStatusBar ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : 0) | (isLightStatusBar ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(isTranslateStatusBar ? Color.TRANSPARENT : Color.WHITE);
        }


        setContentView(R.layout.activity_painting_subtype);

        // Extras are read after setContentView but before initView, because initView uses title
        // and beans to decide whether to fill the grid.
        main_id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        beans = (ArrayList) getIntent().getSerializableExtra("data");
        initView();
    }

    private void initView() {
        gv_type = (NoScrollGridView) findViewById(R.id.gv_type);
        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                PaintingSubTypeBean data = beans.get(position);
                // Label for the next screen; for example, name "Oils" with num 12 gives
                // "Oils(12)".
                String title = data.getName()+"("+data.getNum()+")";
                PaintingListByTypeActivity.open(activity, main_id,data.getId(),title);
            }
        });
        mTitle = (TextView) findViewById(R.id.tv_title);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mTitle.setTextColor(activity.getResources().getColor(R.color.text_color_4f));
        mBackIv.setImageResource(R.mipmap.icon_back_black);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The adapter is attached only when a title arrived and beans is non-null and non-empty;
        // otherwise the grid stays empty and no item can be tapped.
        if (title != null) {
            mTitle.setText(title);
            if(beans != null && beans.size() > 0) {
                PaintingSubTypeGridAdapter adapter = new PaintingSubTypeGridAdapter(activity, main_id);
                adapter.setbeans(beans);
                gv_type.setAdapter(adapter);
            }
        }
    }

    public void onEventMainThread(BaoGridItemClickEvent event) {
    }
}
