/*
 * Shows a scenic spot's home screen: a header view stacked above a swipeable comment list, with a
 * toolbar that turns opaque after scrolling, plus share, favorite and comment buttons. The id read
 * from the intent in initParam feeds every request, so it must be set before initView and initData
 * run. initData registers LiveData observers on the view model first and only then asks for scenic
 * home data, comments and the user's favorite and order data. refData reconciles the favorite
 * icon, imgScSta and the unlock and payment state with the view model's maps; it runs after
 * loading and after each favorite toggle. Comments are posted through a popup that can carry
 * pictures picked in onActivityResult.
 */
package com.bratetra.narration.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.provider.MediaStore

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.dto.CommentDto
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.entity.ScenicHomeEntity
import com.calberel.smy_basemodule.mmkv.HistoryMMKV
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.utils.BitmapUtil
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.base.MyUtils
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.basecomponet.jzvd.JZExoPlayer
import cn.jzvd.Jzvd
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicHome2Binding
import com.bratetra.narration.ui.header.ScenicHomeHeader
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.activity_scenic_home2.*
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/narration/path/ScenicHomeActivity2")
class ScenicHomeActivity2 : BaseActivityEx<ActivityScenicHome2Binding,NarrationVIewModel>(), AllMyReplyListAdapter.Request {
    lateinit var context: Context
    var mScenicDetailBean: ScenicDetailBean? = null
    var mScenicHomeEntity: ScenicHomeEntity? = null

    /**
     * Only refData writes this, and only ever to true, once an order exists for the loaded scenic
     * id.
     */
    protected var unlock = false
    var alreadySetVideo = false
    /**
     * Running total of the list's vertical scroll offset, built from the dy deltas of each scroll
     * event.
     */
    private var mScrollY = 0
    var shareInfoAll: ShareInfoAll? = null
    private var mScenicHomeHeader: ScenicHomeHeader? = null
    var id = ""//景区id
    /**
     * Comment type 1; the adapter and every comment list and add call receive it.
     */
    val type = 1//评论类型
    var broadCastPointBean: BroadCastPointBean? = null
    var mAllMyReplyListAdapter : AllMyReplyListAdapter? = null
    var editTextPopupWindow: EditTextPopupWindowTow? = null
    var scenicIntroPopupWindow: ScenicIntroPopupWindow? = null
    override fun getViewModel() =
        ViewModelProvider(
            this,
            NarrationFactory.get(mContext)
        ).get(NarrationVIewModel::class.java)

    override fun getBinding(): ActivityScenicHome2Binding {
        return ActivityScenicHome2Binding.inflate(
            layoutInflater
        )
    }

    override fun initVariableId(): Int {
        return 0
    }
    override fun initParam() {
        if (intent != null){
            // The !! throws if the "id" extra is missing, and the later id.toInt() calls throw if
            // the value is not numeric.
            id = intent.getStringExtra("id")!!
        }
    }

    override fun initView() {
       // Any player setup exception is swallowed, so the rest of the screen still builds without
       // the ExoPlayer interface.
       try {
           Jzvd.releaseAllVideos()
           Jzvd.setMediaInterface(JZExoPlayer())
       }catch (e:Exception){

       }

        context = this
        initRecyclerView()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrollY += dy
                // The toolbar turns opaque once the accumulated scroll reaches 192 dp minus 40 dp,
                // both converted through dp2px, and turns transparent again when scrolling back
                // above that point.
                if (mScrollY >= MyUtils.dp2px(context, 192f) - MyUtils.dp2px(context, 40f)) {
                    toolbar.setBackgroundColor(resources.getColor(R.color.colorPrimary))
                } else {
                    toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
                }
            }
        })
        iv_share.setOnClickListener{
            share()
        }
        imgSc.setOnClickListener{
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }
            // The request gets the state from before the toggle. The local favorite map is then
            // updated right away, so refData can redraw the icon without waiting for a server
            // reply.
            viewModel.setCollection(id.toInt(),1, imgScSta)
            // In refData, 1 means not favorited and 2 means favorited, so this branch adds a
            // favorite entry and the else branch removes it.
            if (imgScSta == 1) {
                imgScSta = 2
                viewModel.map_scenic_favorite[id] =
                    MyDataEntity.BaseFavorite(SharedPreference.getUserInfo().uid, id)
            } else {
                imgScSta = 1
                viewModel.map_scenic_favorite.remove(id)
            }
            refData()
        }
        iv_comment.setOnClickListener {
            Input()
        }
    }
    /**
     * 分享
     */
    private fun share() {
        // Until the scenic home response has supplied share_info, tapping share does nothing.
        if (shareInfoAll != null) {
            val shareDialog = ShareDialog(this, ShareDialog.SHARE_COURSE, getString(R.string.course_share_title), "", "", "")
            shareDialog.setShareInfoAll(shareInfoAll)
            shareDialog.show()
        }
    }

    var imgScSta = 1
    override fun initData() {
        // Only SUCCESS is handled here, so this observer dismisses the loading dialog only on
        // success.
        viewModel.getScenicHome.observe(this, Observer {
            when(it.status){
                Resource.Status.SUCCESS->{
                    LoadingDialog.DDismiss()
                    mScenicHomeEntity = it.data
                    mScenicDetailBean = mScenicHomeEntity?.scenic_info
                    // refData runs before shareInfoAll and broadCastPointBean are filled from the
                    // new detail bean, but it does not read either of them.
                    refData()
                    //保存到历史记录
                    HistoryMMKV.get().addHistoryScenicMuseum(mScenicDetailBean)
                    mScenicHomeEntity?.let { data->
                        mScenicHomeHeader?.setData(data)
                    }
                    mScenicDetailBean?.let {
                        shareInfoAll = it.share_info
                        broadCastPointBean =  it.intro_broadcast_point
                    }
                }
                else->{}

            }
        })

        // Every successful comment fetch, including the reload after posting, replaces the whole
        // list through loadComment.
        viewModel.getCommentList.observe(this, Observer {
            when(it.status){
                Resource.Status.SUCCESS->{
                    it.data?.let { it1 -> loadComment(it1) }
                }
                else->{}
            }

        })
        //评论提交完成
        viewModel.addCourseComment.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    if (editTextPopupWindow != null){
                        editTextPopupWindow!!.dismiss2()
                    }
                    // After a successful post the popup closes and comments are fetched again, so
                    // the new comment shows from the server list.
                    viewModel.getCommentList(id.toInt(),type)
                    ToastUtil.showLongToast("评论成功！")
                    LoadingDialog.DDismiss()
                }
                // On error the dialog is dismissed but the popup stays open, so the typed text is
                // kept.
                Resource.Status.ERROR -> LoadingDialog.DDismiss()
                else -> {}
            }
        })

        // Fills the view model's favorite and order maps that refData reads.
        viewModel.getMyData(MyDataType.scenic_favorite, MyDataType.scenic_order)

        viewModel.getScenicHome(id)
        viewModel.getCommentList(id.toInt(),this.type)
    }
    /**
     * The UI work is posted with runOnUiThread, so callers need not be on the main thread.
     */
    fun refData(){
        runOnUiThread {
            if (viewModel.getMap_scenic_favorite(id) != null){
                imgSc.setImageResource(R.mipmap.icon_ysc)
                imgScSta = 2
            }else{
                imgSc.setImageResource(R.mipmap.icon_fav_white)
                imgScSta = 1
            }
            // The order lookup is keyed by the loaded detail's id. Before that loads, the key is
            // the string "null". Baggage content (initBao) is set only when is_museum_online
            // equals "1", and a null value is not equal.
            if (viewModel.getMap_scenic_order(mScenicDetailBean?.id.toString())!= null) {
                unlock =true
                if (mScenicHomeEntity != null) {
                    mScenicHomeHeader?.hasPay = 1
                    if(mScenicDetailBean?.is_museum_online.equals("1")){
                        mScenicHomeEntity?.bao?.let{ baoSearchBeans ->
                            mScenicHomeHeader?.initBao(baoSearchBeans)
                        }
                    }
                }
            }
        }
    }
    /**
     * 初始化RecyclerView
     */
    fun initRecyclerView() {
        // The adapter gets the comment type and scenic id so it can issue its own requests, and
        // this activity as the Request callback for likes.
        mAllMyReplyListAdapter  = AllMyReplyListAdapter(type,this, recyclerView,  this, viewModel,id)
        mAllMyReplyListAdapter?.setVisit_count(0)

        recyclerView.setAdapter(mAllMyReplyListAdapter)
        mScenicHomeHeader = ScenicHomeHeader(this, recyclerView, viewModel)
        // The header is added as the recycler's first row, so it scrolls with the comments and
        // counts toward mScrollY.
        recyclerView.addHeaderView(mScenicHomeHeader?.getView())
    }

    /**
     * Called by the adapter when a comment is liked and passes the comment id straight to the view
     * model.
     */
    override fun request(id: String?) {
        viewModel.setCommentLike(id)
    }

    /**
     * 加载评论
     */
    private fun loadComment(it: CommentDto) {
        mAllMyReplyListAdapter?.setNewData(it.comment)
    }
    /**
     * Posting requires login. Each call builds a new popup and replaces the previous reference, so
     * onActivityResult and the post observer act on the latest popup.
     */
    fun Input(){
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }
        editTextPopupWindow = EditTextPopupWindowTow(this, layout_main, object : EditTextPopupWindowTow.IListener {
            override fun onClick(content: String) {
                LoadingDialog.DShow(mActivity, "发送中...")
                //无图片时直接评论
                if (editTextPopupWindow?.getListPic()?.size == 0) {
                    viewModel.addCourseComment(
                        id, type.toString() + "", content, "",
                        "", null
                    )
                } else {
                    //上传图片后评论
                    viewModel.uploadImage(editTextPopupWindow?.getListPic(),0,
                        id, type.toString() + "", content, "", "")
                }
            }

            override fun onDismiss() {
                // Hides the keyboard whenever the popup closes, whether or not a comment was sent.
                hideSoftInputFromWindow(mContext as Activity)
            }
        }, StringUtils.getString(R.string.txt_hint_comment), true)
        editTextPopupWindow!!.setIsneedback(true)
        editTextPopupWindow!!.show()
    }

    /**
     * Handles only request code 1 with RESULT_OK. The selected image's URI is queried for its file
     * path in the DATA column.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //判断请求码是否为1并且返回是否为成功
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                val selectedImage = data.data
                val filePathColumn =
                    arrayOf(MediaStore.Images.Media.DATA)
                //获取返回图片的地址
                val cursor: Cursor? = contentResolver.query(
                    selectedImage!!,
                    filePathColumn, null, null, null
                )
                // Reads only the first row. A missing column yields a null path, and then no
                // picture is added. A null URI or cursor throws at the !! checks.
                cursor!!.moveToFirst()
                val columnIndex: Int = cursor.getColumnIndex(filePathColumn[0])
                val picturePath: String? = if (columnIndex >= 0) cursor.getString(columnIndex) else null
                cursor.close()
                if (picturePath != null) {
                    //图片压缩成文件
                    val bitmap =
                        BitmapUtil.compressImage(picturePath)
                    // The compressed bitmap is appended to the popup that is currently open, if
                    // any.
                    editTextPopupWindow?.addListPic(bitmap)
                }
            }
        }
        // The superclass still receives every result, including ones handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared video player along with the activity; onResume resumes it.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }
}
