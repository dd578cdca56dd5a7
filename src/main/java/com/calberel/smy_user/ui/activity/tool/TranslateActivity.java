/*
 * Keeps a source and a target language, each as a display name plus a code, and lets the user swap
 * them or pick new ones from LanguageList through activity results. translate posts the trimmed
 * text and both codes to the backend asynchronously. On a successful reply, the result goes to the
 * front of the in-memory history, the whole list is written back to SharedPreferences as JSON, and
 * the list view redraws. onCreate loads the history once before attaching the adapter. The adapter
 * reads that same list, and its delete buttons change it.
 */
package com.calberel.smy_user.ui.activity.tool;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_user.databinding.ActivityTranslateBinding;
import com.calberel.smy_user.databinding.ItemTranslateHistroyBinding;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 翻译：选源语言和目标语言（LanguageList 返回 language 名称和 type 代码），输入文字后由后台翻译。
 * 每次结果记入翻译历史（本机保存），历史可删除，也可全屏查看（ShowTransActivity）。
 */
public class TranslateActivity extends BaseActivity {

    /**
     * These request codes tell onActivityResult which side of the pair a picked language replaces.
     */
    private static final int REQUEST_FROM = 1;
    private static final int REQUEST_TO = 2;
    /**
     * The preferences file and key under which the entire history is stored as a single JSON
     * array.
     */
    private static final String PREFS = "translate";
    private static final String KEY_HISTORY = "history";

    private ActivityTranslateBinding binding;
    /**
     * The names are only displayed; the codes are what the request sends.
     */
    private String fromName = "中文简体";
    private String fromCode = "zh";
    private String toName = "泰语";
    private String toCode = "th";
    /**
     * Newest first, because each record is inserted at index 0; this one list is shared by the
     * adapter, saveHistory and the delete handlers.
     */
    private final List<TransRecord> history = new ArrayList<>();
    private HistoryAdapter historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTranslateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        openImmersionBarTitleBar(binding.toolbar, true);

        // Runs before the adapter is created, so the first layout already shows the saved entries.
        loadHistory();
        historyAdapter = new HistoryAdapter();
        binding.lvTranslateHistory.setAdapter(historyAdapter);
        showLanguages();

        binding.tvFrom.setOnClickListener(v ->
                startActivityForResult(new Intent(this, LanguageList.class), REQUEST_FROM));
        binding.tvWant.setOnClickListener(v ->
                startActivityForResult(new Intent(this, LanguageList.class), REQUEST_TO));
        // Swaps the name and the code together through temporaries, so each name stays paired with
        // its own code.
        binding.ivExchange.setOnClickListener(v -> {
            String name = fromName;
            String code = fromCode;
            fromName = toName;
            fromCode = toCode;
            toName = name;
            toCode = code;
            showLanguages();
        });
        binding.tvTranslate.setOnClickListener(v -> translate());
    }

    private void showLanguages() {
        binding.tvFrom.setText(fromName);
        binding.tvWant.setText(toName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result missing either extra, leaves the current choice
        // untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String name = data.getStringExtra("language");
        String code = data.getStringExtra("type");
        if (name == null || code == null) {
            return;
        }
        // An unrecognised request code changes nothing and only redraws the two labels.
        if (requestCode == REQUEST_FROM) {
            fromName = name;
            fromCode = code;
        } else if (requestCode == REQUEST_TO) {
            toName = name;
            toCode = code;
        }
        showLanguages();
    }

    private void translate() {
        // Captured as a final local, so the callback records exactly the text that was sent, even
        // if the field changes before the reply.
        final String text = binding.etInputText.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtil.showLongToast(this, "请输入要翻译的内容");
            return;
        }
        TransRequest body = new TransRequest();
        body.q = text;
        body.from = fromCode;
        body.to = toCode;
        // The empty anonymous body creates a subclass whose generic superclass names
        // TransResponse.
        JsonAbsRequest<TransResponse> request = new JsonAbsRequest<TransResponse>(
                APIURL.get_smapi_host_api() + "tool/translate") {
        };
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<TransResponse>() {
            @Override
            public void onSuccess(TransResponse response, Response<TransResponse> res) {
                super.onSuccess(response, res);
                // Only error code "1" with a non-null result.dst counts as success. Any other case
                // shows the server's message if there is one, or else "翻译失败".
                if (response == null || !"1".equals(response.getErrorCode())
                        || response.result == null || response.result.dst == null) {
                    ToastUtil.showLongToast(TranslateActivity.this,
                            response != null && response.getErrorMsg() != null ? response.getErrorMsg() : "翻译失败");
                    return;
                }
                TransRecord record = new TransRecord();
                record.origin = text;
                record.result = response.result.dst;
                // The record is prepended, then persisted, then redrawn. The input is cleared only
                // on success, so a failed attempt keeps the user's text.
                history.add(0, record);
                saveHistory();
                historyAdapter.notifyDataSetChanged();
                binding.etInputText.setText("");
            }

            @Override
            public void onFailure(HttpException e, Response<TransResponse> res) {
                super.onFailure(e, res);
                ToastUtil.showLongToast(TranslateActivity.this, "翻译失败");
            }
        });
        request.setHttpBody(new JsonBody(body));
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    private void loadHistory() {
        // A null default means nothing has been saved yet, and the history then starts empty.
        String json = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_HISTORY, null);
        if (json != null) {
            // The TypeToken gives Gson the List<TransRecord> type to build; a null parse result is
            // skipped.
            List<TransRecord> saved = new Gson().fromJson(json, new TypeToken<List<TransRecord>>() {
            }.getType());
            if (saved != null) {
                history.addAll(saved);
            }
        }
    }

    private void saveHistory() {
        SharedPreferences.Editor editor = getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        // Rewrites the full list on every change; apply commits to disk asynchronously.
        editor.putString(KEY_HISTORY, new Gson().toJson(history)).apply();
    }

    /**
     * Reads the activity's history list directly and keeps no copy, so calling
     * notifyDataSetChanged after each change is enough.
     */
    private class HistoryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return history.size();
        }

        @Override
        public Object getItem(int position) {
            return history.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids shift whenever an earlier entry is deleted.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemTranslateHistroyBinding item;
            // A recycled row carries its binding in the view tag, which avoids inflating and
            // binding it again.
            if (convertView == null) {
                item = ItemTranslateHistroyBinding.inflate(getLayoutInflater(), parent, false);
                convertView = item.getRoot();
                convertView.setTag(item);
            } else {
                item = (ItemTranslateHistroyBinding) convertView.getTag();
            }
            final TransRecord record = history.get(position);
            item.originWord.setText(record.origin);
            item.resultWord.setText(record.result);
            // Removes by object, and TransRecord keeps Object identity equality, so the click
            // deletes the record this row was bound to even after the positions shift.
            item.deleteHis.setOnClickListener(v -> {
                history.remove(record);
                saveHistory();
                notifyDataSetChanged();
            });
            // Passes the translated text, not the original, to the full-screen view.
            item.fullScreen.setOnClickListener(v -> ShowTransActivity.actionStart(TranslateActivity.this, record.result));
            return convertView;
        }
    }

    /** 一条翻译历史。 */
    static class TransRecord {
        /**
         * Gson stores these by field name, so renaming a field would stop it being read back from
         * history saved earlier.
         */
        String origin;
        String result;
    }

    /** 翻译请求体：原文 q，源语言 from，目标语言 to（LanguageList 的语言代码）。 */
    static class TransRequest extends BaseRequestBean {
        String q;
        String from;
        String to;
    }

    /** 翻译应答，译文在 result.dst。 */
    public static class TransResponse extends BaseResponseBean {
        Result result;

        public static class Result extends BaseEntity {
            /**
             * The translated text; when it is null, onSuccess treats the reply as a failure.
             */
            String dst;
        }
    }
}
