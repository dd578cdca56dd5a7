/*
 * Shows the signed-in user's phone, nickname, gender and avatar, and lets the user change the
 * gender or the avatar through one bottom dialog whose option rows are relabelled for each use.
 * The profile comes from SmuserManager in initData, and its success callback stores the bean and
 * redraws the screen through refUI. An avatar change runs a permission check, then the camera or
 * gallery, a 480×480 crop and an upload through UserViewModel. A successful upload sends a profile
 * update, and every successful update fetches the profile again. A USERINFOREF event also fetches
 * the profile again.
 */
package com.calberel.smy_user.ui.activity.mine

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.EventIds
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityPersonalSettingsBinding
import com.calberel.smy_user.request.userUpdateRequest
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.PhotoUtils
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager

import java.io.File

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Router path that opens this screen; navigation built with this string lands here.
 */
@Route(path = "/User/path/PersonalSettingsActivity")
class PersonalSettingsActivity : BaseActivityEx<ActivityPersonalSettingsBinding, UserViewModel>() {

    /**
     * Created in initView and dereferenced with !! in initData, so initView must run before
     * initData.
     */
    private var mSmuserManager: SmuserManager? = null
    /**
     * Last profile loaded; while it is null refUI draws nothing.
     */
    private var mAccountInfoBean:AccountInfoBean?= null
    /**
     * 头像/性别选择对话框
     */
    var mSelectDialog: Dialog? = null
    /**
     * Rows of the shared dialog; they stay null until initDialog inflates them, so the ?. calls
     * before that do nothing.
     */
    var tvOne: TextView? = null
    var tvTwo: TextView? = null
    var tvThree: TextView? = null
    /**
     * 0 means the dialog picks an avatar source and 1 means it picks a gender; the row listeners
     * set it before showing the dialog, and the option handlers in initDialog read it.
     */
    var dialogType: Int=0

    /**
     * Distinct request codes let onActivityResult tell the gallery, camera and crop steps apart.
     */
    private val CODE_GALLERY_REQUEST = 0xa0
    private val CODE_CAMERA_REQUEST = 0xa1
    private val CODE_RESULT_REQUEST = 0xa2
    //权限请求码
    private val CAMERA_PERMISSIONS_REQUEST_CODE = 0x03
    /**
     * Matched in onRequestPermissionsResult to decide whether to open the camera or the gallery
     * after a grant.
     */
    private val STORAGE_PERMISSIONS_REQUEST_CODE = 0x04
    /**
     * Camera output target, and later the crop input; it starts as a file uri and becomes a
     * FileProvider content uri on API 24 and above.
     */
    private var imageUri: Uri? = null
    /**
     * Crop output; the crop-result branch reads it back to get the path it uploads.
     */
    private var cropImageUri: Uri? = null
    /**
     * Fixed names in the external storage root, so each new photo or crop overwrites the previous
     * file.
     */
    private val fileUri = File(Environment.getExternalStorageDirectory().path + "/photo.jpg")
    private val fileCropUri = File(Environment.getExternalStorageDirectory().path+ "/crop_photo.jpg")
    //裁剪后图片的宽(X)和高(Y),480 X 480的正方形。
    private val output_X = 480
    /**
     * Passed to the crop together with a 1.0:1.0 aspect, which gives a square 480×480 result.
     */
    private val output_Y = 480

    override fun initView() {
        //头像选择弹窗
        findViewById<LinearLayout>(R.id.ll_head_view).setOnClickListener {
            // The gender path overwrites these labels on the same dialog instance, so the avatar
            // path must restore them before showing it.
            dialogType = 0
            tvOne?.text="拍摄照片"
            tvTwo?.text="从手机相册选择"
            mSelectDialog?.show()
        }


        //登录手机号，点击无操作
        findViewById<LinearLayout>(R.id.ll_login_name).setOnClickListener {

        }

        //去设置昵称
        findViewById<LinearLayout>(R.id.ll_nick_name).setOnClickListener {
            AppRouter.getInstance().build("/User/path/ChangeNicknameActivity").navigation(this)
        }

        //选择性别
        findViewById<LinearLayout>(R.id.ll_sex).setOnClickListener {
            dialogType = 1
            tvOne?.text="男"
            tvTwo?.text="女"
            mSelectDialog?.show()
        }

        //修改密码，点击无操作
        findViewById<LinearLayout>(R.id.ll_password).setOnClickListener {

        }

        // Builds the dialog once; the row listeners above only show it, so they rely on this
        // having run before any tap.
        initDialog()
        mToolBarTitle.text = "个人设置"
        mSmuserManager = SmuserManager(this)
        // Only success is handled: it stores the bean, redraws the screen and closes the loading
        // dialog.
        mSmuserManager!!.setManagerInterface(object : SmuserManager.ManagerInterface{
            override fun loadUserInfoSuccess(bean: AccountInfoBean?) {
                mAccountInfoBean = bean
                refUI()
                LoadingDialog.DDismiss()
            }
        })
        // On upload success it builds an update of type 0 that carries the first returned URL. An
        // empty list sends no update, and other statuses are ignored.
        getViewModel().uploadImage.observe(this , Observer{
            when(it.status){
                Resource.Status.SUCCESS->{
                    var mUserUpdateRequest = userUpdateRequest()
                    mUserUpdateRequest.setType(0)
                    if(it.data?.size!! > 0){
                        mUserUpdateRequest.setImg(it.data?.get(0)?.getUrl())
                        getViewModel().userUpdate(mUserUpdateRequest)
                    }
                }
                else -> {}
            }
        })
        // Any successful update, whether avatar or gender, calls initData, so the screen ends up
        // showing the server's values.
        getViewModel().userUpdate.observe(this , Observer{
            when(it.status){
                Resource.Status.SUCCESS->{
                    initData()
                }
                else -> {}
            }
        })
    }

    /**
     * Also saves the profile to SharedPreference. The phone is shown only when it has exactly 11
     * characters, so a 7-character value shows the bindphone_tip text instead. A null gender shows
     * "女", "2" shows "女", and any other value, such as "1", shows "男".
     */
    fun refUI() {
        mAccountInfoBean?.let {
            SharedPreference.setUserInfo(it)
            var mTele:String? = resources.getString(R.string.bindphone_tip)
            if(mAccountInfoBean?.telephone?.length == 11){
                mTele = mAccountInfoBean?.telephone
            }
            findViewById<TextView>(R.id.tv_login_name).setText(mTele)
            findViewById<TextView>(R.id.tv_nick_name).setText(mAccountInfoBean?.nickName)
            var mGender:String = "女"
            if(mAccountInfoBean?.getGender() != null){
                mGender = if (mAccountInfoBean?.getGender() == "2") "女" else "男"
            }
            findViewById<TextView>(R.id.tv_sex).setText(mGender)
            // The avatar is drawn from thirdImg as a rounded image.
            GlideWrapper.loadRoundImage(mAccountInfoBean?.thirdImg, findViewById<ImageView>(R.id.iv_head))
        }
    }

    override fun initData() {
        // Fetches the profile asynchronously; the result arrives in loadUserInfoSuccess set up in
        // initView.
        mSmuserManager!!.loadUserInfo()
    }

    //设置头像选择弹窗
    private fun initDialog() {
        // Built once and reused for both the avatar and the gender choice.
        mSelectDialog = Dialog(this, R.style.dialog_head_view)
        val inflater = LayoutInflater.from(this)
        val v: View =
            inflater.inflate(R.layout.home_select_head, null)
        //获取控件
        tvOne = v.findViewById(R.id.tvOne) as TextView
        tvTwo = v.findViewById(R.id.tvTwo) as TextView
        tvThree = v.findViewById(R.id.tvThree) as TextView

        tvOne?.text="拍摄照片"
        tvTwo?.text="从手机相册选择"

        // In avatar mode (0) the first row goes to the camera flow; otherwise it sends gender "1".
        // The dialog closes in both cases.
        tvOne?.setOnClickListener {
            // 自动获取相机权限
            if(dialogType == 0){
                autoObtainCameraPermission()
            }
            else{
                setSex("1");
            }
            mSelectDialog?.dismiss()
        }
        // In avatar mode the second row goes to the gallery flow; otherwise it sends gender "2".
        tvTwo?.setOnClickListener {
            // 自动获取读写权限
            if(dialogType == 0){
                autoObtainStoragePermission()
            }
            else{
                setSex("2");
            }
            mSelectDialog?.dismiss()
        }
        // The third row only closes the dialog.
        tvThree?.setOnClickListener { mSelectDialog?.dismiss() }
        mSelectDialog!!.setContentView(
            v,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        val dialogWindow = mSelectDialog!!.window
        dialogWindow?.setWindowAnimations(R.style.buttom_dialog) //设置窗口弹出动画
        // Sets the window to full width and content height, with x 0 and y equal to the display
        // height, then applies these attributes.
        val lp: WindowManager.LayoutParams = dialogWindow?.attributes!!
        lp.x = 0 //设置x坐标
        lp.y = windowManager.defaultDisplay.height //设置y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mSelectDialog!!.onWindowAttributesChanged(lp)
    }

    //设置性别
    fun setSex(gender : String) {
        // The label changes before the server replies; the later userUpdate success reloads the
        // profile, and refUI replaces the label with the stored value.
        var mUserUpdateRequest = userUpdateRequest()
        mUserUpdateRequest.setType(3)
        mUserUpdateRequest.setGender(gender)
        var mGender:String = if (gender == "2") "女" else "男"
        findViewById<TextView>(R.id.tv_sex).setText(mGender)
        getViewModel().userUpdate(mUserUpdateRequest)
    }
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0], the camera entry of the pair requested in
        // autoObtainCameraPermission, decides the result. A grant repeats that method's capture
        // steps.
        if (requestCode === CAMERA_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.size > 0 && grantResults[0] === PackageManager.PERMISSION_GRANTED) {
                if (hasSdcard()) {
                    imageUri = Uri.fromFile(fileUri)
                    //通过FileProvider创建一个content类型的Uri
                    if (Build.VERSION.SDK_INT >= 24) imageUri =
                        FileProvider.getUriForFile(this, PhotoUtils.fileprovider, fileUri)
                    PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST)
                } else {
                    ToastUtil.showLongToast("设备没有SD卡！")
                }
            } else {
                ToastUtil.showLongToast("请允许打开相机！！")
            }
        } else if (requestCode === STORAGE_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.size > 0 && grantResults[0] === PackageManager.PERMISSION_GRANTED) {
                PhotoUtils.openPic(this, CODE_GALLERY_REQUEST)
            } else {
                ToastUtil.showLongToast("请允许打操作SDCard！！")
            }
        }
    }
    /**
     * Results other than RESULT_OK are ignored. Camera and gallery results each start a crop, and
     * only the crop result starts the upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode === RESULT_OK) {
            when (requestCode) {
                CODE_CAMERA_REQUEST -> {
                    //拍照完成回调
                    cropImageUri = Uri.fromFile(fileCropUri)
                    PhotoUtils.cropImageUri(
                        this, imageUri, cropImageUri, 1.0, 1.0,
                        output_X, output_Y, CODE_RESULT_REQUEST
                    )
                }
                CODE_GALLERY_REQUEST -> if (hasSdcard()) {
                    cropImageUri = Uri.fromFile(fileCropUri)
                    // The picked uri is turned into a file path and then back into a uri. On API
                    // 24 and above it is wrapped in a FileProvider content uri before cropping.
                    val newUri = Uri.parse(PhotoUtils.getPath(this, data?.data))
                    if (Build.VERSION.SDK_INT >= 24) { //Android 7.0及以上通过FileProvider获取Uri
                        PhotoUtils.cropImageUri(
                            this, FileProvider.getUriForFile(this, PhotoUtils.fileprovider, File(newUri.getPath())), cropImageUri, 1.0, 1.0,
                            output_X, output_Y, CODE_RESULT_REQUEST
                        )
                    } else { //裁剪图片
                        PhotoUtils.cropImageUri(
                            this, newUri, cropImageUri, 1.0, 1.0,
                            output_X, output_Y, CODE_RESULT_REQUEST
                        )
                    }
                } else {
                    ToastUtil.showLongToast("设备没有SD卡！")
                }
                CODE_RESULT_REQUEST ->  //裁剪完成回调
                {
                    // The avatar shows the local crop right away, while the upload result later
                    // drives the profile update.
                    val url = PhotoUtils.getPath(this,cropImageUri)
                    Log.e("lu", "url====${url}")
                    mViewModel.uploadImage(url , 1)
                    GlideWrapper.loadRoundImage(url, findViewById<ImageView>(R.id.iv_head))
                }

            }
        }
    }
    /**
     * 自动获取相机权限
     */
    private fun autoObtainCameraPermission() {
        // The camera opens directly only when both CAMERA and READ_EXTERNAL_STORAGE are granted.
        // Otherwise both are requested, and the reply arrives under
        // CAMERA_PERMISSIONS_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) === PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE)
            === PackageManager.PERMISSION_GRANTED) {
            //有调用相机权限
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri)
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= 24)
                    imageUri = FileProvider.getUriForFile(this,
                        PhotoUtils.fileprovider, fileUri)
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST)
            } else {
                ToastUtil.showLongToast("设备没有SD卡！")
            }
        } else {
            //没有权限，申请权限。
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                // The rationale check returns true after an earlier denial, so this toast appears
                // before the request is made again.
                ToastUtil.showLongToast("您已经拒绝过一次")
            }
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), CAMERA_PERMISSIONS_REQUEST_CODE
            )
        }
    }
    /**
     * 自动获取存储读取权限
     */
    private fun autoObtainStoragePermission() {
        // Without read permission it asks for it and the gallery opens from
        // onRequestPermissionsResult; with it the gallery opens here.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) !== PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                STORAGE_PERMISSIONS_REQUEST_CODE
            )
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST)
        }
    }

    fun hasSdcard(): Boolean {
        // True only for the read-write mounted state; a read-only mount counts as no card.
        return Environment.getExternalStorageState()   ==
                Environment.MEDIA_MOUNTED
    }

    /**
     * Turns event bus registration on in the base class, so onEvent receives messages.
     */
    override fun isEventBusOn()  = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Only USERINFOREF reloads the profile; all other event ids are ignored.
        if(event.getEventId() == EventIds.User.USERINFOREF){
            initData()
        }
    }

    override fun getViewModel(): UserViewModel {
        // ViewModelProvider returns the same instance for this activity on each call, so the
        // observers in initView and later calls share one UserViewModel.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun getBinding(): ActivityPersonalSettingsBinding {
        return ActivityPersonalSettingsBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }
}
