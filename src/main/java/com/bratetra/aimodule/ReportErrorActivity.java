/*
 * Lets the user report a wrong recognition: they type a correction and attach up to three exhibit
 * photos and three label photos, and the exhibit group starts with the photo that was recognized.
 * Each group is a PictureAdapter grid over a list owned by the activity, and a photo picked in the
 * gallery is appended to that list through onActivityResult. submit packs the text and photos into
 * one multipart POST, and closes the page only when the server answers with errorCode "1".
 */
package com.bratetra.aimodule;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.bratetra.aimodule.databinding.ActivityReportErrorBinding;
import com.bratetra.aimodule.databinding.ItemReportPictureBinding;
import com.bratetra.aimodule.presenter.AiManager;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 识别纠错：用户写明正确的展品，可附展品照片（默认带上识别用的照片）和说明牌照片，提交到 ai/upload
 */
public class ReportErrorActivity extends Activity {

    /**
     * Request codes tell onActivityResult which group a picked photo belongs to; each adapter
     * starts the picker with its own code.
     */
    private static final int REQUEST_EXHIBIT = 1;
    private static final int REQUEST_INFO = 2;
    /**
     * 每组最多几张照片
     */
    private static final int MAX_PICTURES = 3;

    private ActivityReportErrorBinding binding;
    private String scenic_id;
    private String scenic_name;
    /**
     * The adapters hold these same list objects, so adding here and calling notifyDataSetChanged
     * is enough to update the grids.
     */
    private final List<String> exhibitPictures = new ArrayList<>();
    private final List<String> infoPictures = new ArrayList<>();
    private PictureAdapter exhibitAdapter;
    private PictureAdapter infoAdapter;
    /**
     * True from sending until either callback runs; taps on submit in between are ignored.
     */
    private boolean submitting = false;

    /**
     * picture 为识别时的照片（本地路径或 content:// 地址），可为空
     */
    public static void open(Activity activity, String scenic_id, String scenic_name, String picture) {
        Intent intent = new Intent(activity, ReportErrorActivity.class);
        intent.putExtra("scenic_id", scenic_id);
        intent.putExtra("scenic_name", scenic_name);
        intent.putExtra("picture", picture);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportErrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        scenic_id = getIntent().getStringExtra("scenic_id");
        scenic_name = getIntent().getStringExtra("scenic_name");
        String picture = getIntent().getStringExtra("picture");
        // A null or empty picture adds nothing, so the exhibit grid then starts with only the add
        // cell.
        if (!TextUtils.isEmpty(picture)) {
            exhibitPictures.add(picture);
        }
        exhibitAdapter = new PictureAdapter(exhibitPictures, REQUEST_EXHIBIT, "展品照片");
        infoAdapter = new PictureAdapter(infoPictures, REQUEST_INFO, "说明牌照片");
        binding.gvExhibit.setAdapter(exhibitAdapter);
        binding.gvInfo.setAdapter(infoAdapter);
        binding.tvSubmit.setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a URI change nothing.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == REQUEST_EXHIBIT) {
            // The URI is kept as a string; its "://" later tells the adapter to parse it and tells
            // toLocalFile to copy it.
            exhibitPictures.add(data.getData().toString());
            exhibitAdapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_INFO) {
            infoPictures.add(data.getData().toString());
            infoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 内容与照片都为空时不提交
     */
    private void submit() {
        if (submitting) {
            return;
        }
        String content = binding.etTextarea.getText().toString().trim();
        // Sending is allowed when any one of text, exhibit photos or label photos is present.
        if (TextUtils.isEmpty(content) && exhibitPictures.isEmpty() && infoPictures.isEmpty()) {
            Toast.makeText(this, "请填写纠错内容或添加照片", Toast.LENGTH_SHORT).show();
            return;
        }
        MultipartBody body = new MultipartBody();
        // A null scenic id or name is sent as an empty string rather than null.
        body.addPart(new StringPart("accessToken", EncryptionManager.getAccessToken(), "utf-8", null))
                .addPart(new StringPart("scenic_id", scenic_id == null ? "" : scenic_id, "utf-8", null))
                .addPart(new StringPart("scenic_name", scenic_name == null ? "" : scenic_name, "utf-8", null))
                .addPart(new StringPart("content", content, "utf-8", null));
        // Photos that cannot be turned into a file are dropped without notice, so the form can
        // carry fewer images than the grid shows.
        addFiles(body, "exhibit_img[]", exhibitPictures);
        addFiles(body, "info_img[]", infoPictures);

        // The empty braces make an anonymous subclass, whose generic superclass keeps
        // BaseResponseBean available at runtime.
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(APIURL.URL_AI_UPLOAD()) {
        };
        request.setHttpBody(body);
        // Set just before the async call so a second tap during the request returns early.
        submitting = true;
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean baseResponseBean, Response<BaseResponseBean> response) {
                super.onSuccess(baseResponseBean, response);
                submitting = false;
                // Only errorCode "1" counts as success; otherwise the server's errorMsg is shown,
                // or a generic text when that message is empty or the body is null.
                if (baseResponseBean != null && "1".equals(baseResponseBean.getErrorCode())) {
                    Toast.makeText(ReportErrorActivity.this, "提交成功，感谢您的纠错", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    String msg = baseResponseBean == null ? null : baseResponseBean.getErrorMsg();
                    Toast.makeText(ReportErrorActivity.this, TextUtils.isEmpty(msg) ? "提交失败" : msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                // Cleared so the user can retry after a network failure; the page stays open.
                submitting = false;
                Toast.makeText(ReportErrorActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    private void addFiles(MultipartBody body, String key, List<String> pictures) {
        for (String picture : pictures) {
            File file = AiManager.toLocalFile(this, picture);
            if (file != null) {
                // Every file in a group goes under the same field name, one part per photo, each
                // typed image/jpeg.
                body.addPart(new FilePart(key, file, "image/jpeg"));
            }
        }
    }

    /**
     * 一组照片，最后一格（未满时）是“添加”，点它从相册选图
     */
    private class PictureAdapter extends BaseAdapter {
        /**
         * The activity's list itself, not a copy, which is why the grid follows its changes.
         */
        private final List<String> pictures;
        private final int requestCode;
        private final String title;

        PictureAdapter(List<String> pictures, int requestCode, String title) {
            this.pictures = pictures;
            this.requestCode = requestCode;
            this.title = title;
        }

        @Override
        public int getCount() {
            // One extra cell is the add cell while the group is under MAX_PICTURES: 0 photos give
            // 1 cell, 2 give 3, and 3 give 3 with no add cell.
            return pictures.size() < MAX_PICTURES ? pictures.size() + 1 : pictures.size();
        }

        @Override
        public Object getItem(int position) {
            // The add cell has no item and returns null.
            return position < pictures.size() ? pictures.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is rebound instead of inflated again.
            ItemReportPictureBinding item = convertView == null
                    ? ItemReportPictureBinding.inflate(getLayoutInflater(), parent, false)
                    : ItemReportPictureBinding.bind(convertView);
            if (position < pictures.size()) {
                String picture = pictures.get(position);
                // Strings containing "://" are URIs from the picker; anything else is treated as a
                // file path.
                item.ivImage.setImageURI(picture.contains("://") ? Uri.parse(picture) : Uri.fromFile(new File(picture)));
                item.tvTitle.setText(title);
                // A recycled cell may have been the add cell, so its click listener is removed.
                item.llRoot.setOnClickListener(null);
            } else {
                // Clears any picture left behind by a recycled cell.
                item.ivImage.setImageDrawable(null);
                item.tvTitle.setText("+ 添加" + title);
                item.llRoot.setOnClickListener(v -> {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    // The group's request code makes the picked photo land in this adapter's list.
                    startActivityForResult(intent, requestCode);
                });
            }
            return item.getRoot();
        }
    }
}
