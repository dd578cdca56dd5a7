package com.bratetra.narration.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calberel.smy_basemodule.manager.SuggestManager;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.narration.databinding.ActivityErrorCorrectionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 报错纠错：针对一个景区/博物馆（type "1"）或 AI 识别的展品（type "3"，可带展品编号）提交错误类型、
 * 描述和联系电话，经 SuggestManager 以“报错”发到反馈接口，提交成功后关闭。
 */
public class ErrorCorrectionActivity extends BaseActivity implements View.OnClickListener {

    private static final String EXTRA_ID = "id";
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_SPOT = "spot";
    private static final String EXTRA_CODE = "code";

    private ActivityErrorCorrectionBinding binding;
    private String id;
    private String name;
    private String type;
    private String spot;
    private final List<String> errors = new ArrayList<>();

    public static void open(Context context, String id, String name, String type, String spot) {
        open(context, id, name, type, spot, "");
    }

    public static void open(Context context, String id, String name, String type, String spot, String code) {
        Intent intent = new Intent(context, ErrorCorrectionActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_SPOT, spot);
        intent.putExtra(EXTRA_CODE, code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityErrorCorrectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        id = getIntent().getStringExtra(EXTRA_ID);
        name = getIntent().getStringExtra(EXTRA_NAME);
        type = getIntent().getStringExtra(EXTRA_TYPE);
        spot = getIntent().getStringExtra(EXTRA_SPOT);
        String code = getIntent().getStringExtra(EXTRA_CODE);

        binding.tvScenicName.setText(name);
        if (StringUtils.isEmpty(spot)) {
            binding.llSpot.setVisibility(View.GONE);
        } else {
            binding.tvExplanationpoint.setText(spot);
        }
        // 展品编号只有 AI 识别（type 3）才有。
        if ("3".equals(type)) {
            binding.llNumberingsupplement.setVisibility(View.VISIBLE);
            binding.etZpbh.setText(code);
        } else {
            binding.llNumberingsupplement.setVisibility(View.GONE);
        }

        binding.tvErrorContent.setOnClickListener(this);
        binding.tvErrorFunction.setOnClickListener(this);
        binding.tvErrorSupplement.setOnClickListener(this);
        binding.tvSummit.setOnClickListener(v -> submit());
    }

    /**
     * 错误类型可多选，再点一次取消。
     */
    @Override
    public void onClick(View v) {
        TextView tv = (TextView) v;
        String kind = tv.getText().toString();
        if (errors.contains(kind)) {
            errors.remove(kind);
            tv.setSelected(false);
        } else {
            errors.add(kind);
            tv.setSelected(true);
        }
    }

    private void submit() {
        String content = binding.etContent.getText().toString().trim();
        if (errors.isEmpty() && content.isEmpty()) {
            ToastUtil.showLongToast(this, "请选择错误类型或填写错误描述");
            return;
        }
        StringBuilder detail = new StringBuilder(content);
        String code = binding.etZpbh.getText().toString().trim();
        if ("3".equals(type) && !code.isEmpty()) {
            detail.append("\n展品编号：").append(code);
        }
        String phone = binding.etPhonenum.getText().toString().trim();
        if (!phone.isEmpty()) {
            detail.append("\n联系电话：").append(phone);
        }
        SuggestManager manager = new SuggestManager();
        manager.SuggestManager(this);
        manager.setSubListener(this::finish);
        manager.ppost("报错", StringUtils.isEmpty(spot) ? name : spot, content,
                id == null ? "" : id, new ArrayList<>(errors), detail.toString());
    }
}
