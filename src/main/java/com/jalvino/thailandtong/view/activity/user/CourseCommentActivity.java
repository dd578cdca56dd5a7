/*
 * Shows the course comment layout and sets its title bar text. initListener is empty, so the
 * screen wires no actions.
 */
package com.jalvino.thailandtong.view.activity.user;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

/**
 * 课程评论
 */
public class CourseCommentActivity extends BaseActivity {
    Activity activity;
    TextView tv_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;
        setContentView(R.layout.activity_course_comment);
        initView();
        initListener();
    }


    private void initView() {
        tv_title=findViewById(com.bratetra.basecomponet.R.id.tv_title);
        tv_title.setText("写评价");
    }
    private void initListener() {
    }
}
