/*
 * Collects one error report and sends it through SuggestManager. The inputs are the tapped
 * error-type labels, a description, an exhibit code shown only for type "3", a phone number, up to
 * three gallery photos and one recorded clip. submit validates the input and builds the detail
 * text. It then chains upload for the photos, then the clip, each step passing its URLs on through
 * a callback on the main thread. The last step hands everything to ppost, with finish as the
 * success listener. The pictures list is shared with the grid adapter and carries the ADD_PICTURE
 * marker while another photo can be added. The uploading flag blocks a second submit while a chain
 * is running.
 */
package com.bratetra.narration.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_basemodule.dto.UploadImage;
import com.calberel.smy_basemodule.manager.SuggestManager;
import com.calberel.smy_basemodule.widght.adapter.ErroCorrectionPicAdapter;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.bratetra.aimodule.presenter.AiManager;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity;
import com.bratetra.narration.databinding.ActivityErrorCorrectionBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 报错纠错：针对一个景区/博物馆（type "1"）或 AI 识别的展品（type "3"，可带展品编号）提交错误类型、
 * 描述和联系电话，经 SuggestManager 以“报错”发到反馈接口，提交成功后关闭。
 * 可附照片（从相册选，最多 3 张，像 ReportErrorActivity 那样）和一段按住录的语音，先上传再随报错一起发出。
 */
public class ErrorCorrectionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These keys are written by open and read back in onCreate, so both sides must use the same
     * constants.
     */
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
    /**
     * The visible text of each tapped label, in tap order; submit sends a copy of it.
     */
    private final List<String> errors = new ArrayList<>();

    private static final int REQUEST_PICTURE = 1;
    /**
     * Counts real photos only; the marker entry is not included.
     */
    private static final int MAX_PICTURES = 3;
    /**
     * ErroCorrectionPicAdapter 把这一项画成“添加照片”格
     */
    private static final String ADD_PICTURE = "1";
    /**
     * The same list object is given to the adapter, so the adapter's add and deletePic and the
     * marker changes made here are what the grid shows.
     */
    private final List<String> pictures = new ArrayList<>();
    private ErroCorrectionPicAdapter picAdapter;
    /**
     * Set by the recorder callback and cleared by delete; null means no clip is attached.
     */
    private String audioPath;
    private MediaPlayer player;
    /**
     * Holds the upload subscriptions. onDestroy disposes them so no upload callback runs after the
     * page is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * True from the start of the submit chain until the chain reaches posting or an upload fails.
     */
    private boolean uploading;

    public static void open(Context context, String id, String name, String type, String spot) {
        // Callers without an exhibit code pass "". The code field is hidden anyway unless type is
        // "3".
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
        // With no spot, the spot row is hidden and submit reports against name instead.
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

        pictures.add(ADD_PICTURE);
        picAdapter = new ErroCorrectionPicAdapter(this, pictures);
        // The photo grid has four columns.
        binding.rvPiclist.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvPiclist.setAdapter(picAdapter);
        picAdapter.setOnItemLisener(new ErroCorrectionPicAdapter.AllOnClick() {
            @Override
            public void addpic(int position) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICTURE);
            }

            @Override
            public void deletepic(int position) {
                // After a photo is removed, the marker comes back if it had been dropped at the
                // limit. For example, three photos, then one deleted, leaves two photos plus the
                // add cell.
                picAdapter.deletePic(position);
                if (!pictures.contains(ADD_PICTURE)) {
                    pictures.add(ADD_PICTURE);
                    picAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void seepic(int position, List<com.bratetra.basecomponet.showBigPhoto.PicBean> pics) {
                PhotoDetailActivity.open(ErrorCorrectionActivity.this, pics, position);
            }
        });

        // 录好一段后换成“播放 / 删除”，删除后可以重录
        binding.llEndofrecording.setVisibility(View.GONE);
        // The length label is rounded, so 4.6 seconds shows as 5".
        binding.btnAudioRecorder.setAudioFinishRecorderListener((seconds, filePath) -> {
            audioPath = filePath;
            binding.tvEndofrecording.setText(Math.round(seconds) + "\"");
            binding.llRecording.setVisibility(View.GONE);
            binding.llEndofrecording.setVisibility(View.VISIBLE);
        });
        binding.llPlay.setOnClickListener(v -> play());
        binding.tvDeletesound.setOnClickListener(v -> {
            stopPlaying();
            if (audioPath != null) {
                // Removes the recording from disk; the result of delete is not checked.
                new File(audioPath).delete();
            }
            audioPath = null;
            binding.llEndofrecording.setVisibility(View.GONE);
            binding.llRecording.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results without a URI.
        if (requestCode != REQUEST_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // AiManager turns the picked URI into a local file; a null result adds nothing.
        File file = AiManager.toLocalFile(this, data.getData().toString());
        if (file == null) {
            return;
        }
        picAdapter.add(file.getAbsolutePath());
        // 满了就不再显示“添加”格
        if (pictures.size() - 1 >= MAX_PICTURES) {
            pictures.remove(ADD_PICTURE);
            picAdapter.notifyDataSetChanged();
        }
    }

    private void play() {
        if (audioPath == null) {
            return;
        }
        // Releases any earlier player first, so only one clip plays at a time.
        stopPlaying();
        try {
            player = new MediaPlayer();
            player.setDataSource(audioPath);
            // The player is released when playback ends, so the next tap builds a new one.
            player.setOnCompletionListener(mp -> stopPlaying());
            player.prepare();
            player.start();
        } catch (Exception e) {
            // If setting the source, preparing or starting fails, the half-built player is
            // released.
            stopPlaying();
        }
    }

    private void stopPlaying() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDestroy() {
        stopPlaying();
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * 错误类型可多选，再点一次取消。
     */
    @Override
    public void onClick(View v) {
        // The cast holds for the three label views registered in onCreate; their text is the value
        // stored.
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
        if (uploading) {
            return;
        }
        String content = binding.etContent.getText().toString().trim();
        // Needs at least one error type or a non-empty description; photos or a clip alone are
        // refused.
        if (errors.isEmpty() && content.isEmpty()) {
            ToastUtil.showLongToast(this, "请选择错误类型或填写错误描述");
            return;
        }
        // With description "x" and phone "123", detail becomes "x\n联系电话：123". The exhibit code
        // line sits between them only for type "3".
        StringBuilder detail = new StringBuilder(content);
        String code = binding.etZpbh.getText().toString().trim();
        if ("3".equals(type) && !code.isEmpty()) {
            detail.append("\n展品编号：").append(code);
        }
        String phone = binding.etPhonenum.getText().toString().trim();
        if (!phone.isEmpty()) {
            detail.append("\n联系电话：").append(phone);
        }
        // Copies the list and drops the marker, so only real file paths are uploaded.
        List<String> files = new ArrayList<>(pictures);
        files.remove(ADD_PICTURE);
        // At most one clip is attached.
        List<String> audio = audioPath == null ? new ArrayList<>() : Collections.singletonList(audioPath);
        // 照片（type 0）和录音（type 3）先各自上传，拿到地址再发报错
        uploading = true;
        // The clip upload starts only after the photo URLs arrive. An empty list skips straight to
        // the next step.
        upload(files, 0, imgs -> upload(audio, 3, audios -> {
            uploading = false;
            SuggestManager manager = new SuggestManager();
            manager.SuggestManager(this);
            manager.setSubListener(this::finish);
            // Empty results are passed as null, and only the first audio URL is used.
            manager.setAttachments(imgs.isEmpty() ? null : imgs, audios.isEmpty() ? null : audios.get(0));
            // The target is spot when set, otherwise name; a null id is sent as "".
            manager.ppost("报错", StringUtils.isEmpty(spot) ? name : spot, content,
                    id == null ? "" : id, new ArrayList<>(errors), detail.toString());
        }));
    }

    /**
     * 上传这些文件，成功后在主线程把地址交给 next；没有文件直接交空表
     */
    private void upload(List<String> files, int type, Consumer<List<String>> next) {
        // With no files there is no network call, and next runs at once on the caller's thread.
        if (files.isEmpty()) {
            next.accept(new ArrayList<>());
            return;
        }
        // A new repository is built for each upload.
        ComRepository repository = new ComRepository(RetrofitClient.getsInstance()
                .create(ComWebservice.class, BaseFactory.getSmyApiDomain()));
        // Results are moved to the UI thread before any view or field is touched. Statuses other
        // than a success with data or an error are ignored.
        disposables.add(repository.uploadImage(files, type).subscribe(resource -> runOnUiThread(() -> {
            if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                List<String> urls = new ArrayList<>();
                for (UploadImage image : resource.data) {
                    urls.add(image.getUrl());
                }
                next.accept(urls);
            } else if (resource.status == Resource.Status.ERROR) {
                // Clears the flag so the user can press submit again, which restarts the whole
                // chain.
                uploading = false;
                ToastUtil.showLongToast(this, "上传失败，请重试");
            }
        })));
    }
}
