/*
 * Runs a camera preview through the CameraManager singleton and the camera container, both tagged
 * with FROM. Tapping the shutter calls takePicture, and the container then calls postTakePhoto
 * through its listener, which opens RecognizeActivity2 with the saved bitmap path. A gallery pick
 * returns through onActivityResult and goes to TakePhotoActivity with the picked URI. onStop stops
 * the container, and onDestroy unbinds and releases the camera.
 */
package com.bratetra.narration.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bratetra.aimodule.AiModuleContext;
import com.bratetra.aimodule.CameraManager;
import com.bratetra.aimodule.TakePhotoActivity;
import com.bratetra.aimodule.widget.SquareCameraContainer;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.narration.R;
import com.bratetra.narration.databinding.ActivityPlantRecognizeBinding;

/**
 * 植物识别：相机取景拍照，或从相册选图，交给识别结果页（from 1，和 AiActivity 的识花一样）。
 * 闪光灯开关，使用指南点一下收起。intent 的 scenic_id、scenic_name 是当前景区。
 */
@Route(path = "/narration/path/PlantRecognizeActivity")
public class PlantRecognizeActivity extends BaseActivity implements SquareCameraContainer.Listener {

    /**
     * 1 识花
     */
    private static final int FROM = 1;
    /**
     * Request code for the gallery pick; onActivityResult matches only this value.
     */
    private static final int PHOTO_ZOOM = 0;

    private ActivityPlantRecognizeBinding binding;
    private CameraManager mCameraManager;
    private String scenic_id;
    private String scenic_name;
    /**
     * Starts off to match the LIGTH_OFF mode set in onCreate. Each tap flips it and updates the
     * icon and the flash mode together.
     */
    private boolean flashOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlantRecognizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        scenic_id = getIntent().getStringExtra("scenic_id");
        scenic_name = getIntent().getStringExtra("scenic_name");

        mCameraManager = CameraManager.getInstance(this);
        mCameraManager.bindOptionMenuView(binding.ivFlash, binding.ivSeletePhoto);
        // FROM is set on both the container and its camera view.
        binding.cameraContainer.setFrom(FROM);
        binding.cameraContainer.getmCameraView().setFrom(FROM);
        binding.cameraContainer.switchFlashMode(CameraManager.FlashLigthStatus.LIGTH_OFF);
        binding.cameraContainer.bindActivity(this);
        // The container reports back through this activity's rest, postTakePhoto and
        // onCameraPrepared.
        binding.cameraContainer.setListener(this);

        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivTakephoto.setOnClickListener(v -> binding.cameraContainer.takePicture());
        binding.ivSeletePhoto.setOnClickListener(v -> gallery());
        binding.ivFlash.setOnClickListener(v -> {
            flashOpen = !flashOpen;
            binding.ivFlash.setImageResource(flashOpen ? R.mipmap.icon_shanguang_bai : R.mipmap.icon_guanbishanguang_bai);
            binding.cameraContainer.switchFlashMode(flashOpen ? CameraManager.FlashLigthStatus.LIGHT_ON
                    : CameraManager.FlashLigthStatus.LIGTH_OFF);
        });
        binding.llUseGuide.setOnClickListener(v -> binding.llUseGuide.setVisibility(View.GONE));
    }

    /**
     * 只看图片；选好的图回到 onActivityResult
     */
    private void gallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PHOTO_ZOOM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for this request with a URI goes on; a cancelled pick does
        // nothing.
        if (resultCode == RESULT_OK && requestCode == PHOTO_ZOOM && data != null && data.getData() != null) {
            TakePhotoActivity.open(this, scenic_id, scenic_name, data.getData().toString(), FROM, "0");
        }
    }

    /**
     * Left empty, like onCameraPrepared.
     */
    @Override
    public void rest() {
    }

    @Override
    public void postTakePhoto() {
        // Reads the bitmap path from AiModuleContext when the callback fires and passes null as
        // the fourth argument.
        RecognizeActivity2.open(this, scenic_id, scenic_name, AiModuleContext.getBitMapPath(), null, FROM);
    }

    @Override
    public void onCameraPrepared() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the container after the base class's onStop.
        binding.cameraContainer.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the menu views before releasing the camera.
        mCameraManager.unbinding();
        mCameraManager.releaseActivityCamera();
    }
}
