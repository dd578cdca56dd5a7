/*
 * Shows the detail screen for one exhibition: a RecyclerView whose adapter lists comments, topped
 * by four header views that all read from the shared NarrationVIewModel. The exhibition id comes
 * from the intent in initParam and is passed into the adapter in initView and into every request
 * in initData, so it must be set before those run. initData observes the detail, comment-list and
 * add-comment results, then requests favorites, the detail and the comments. A detail success
 * fills the headers, share info and museum bean, and refData syncs the favorite icon and unlock
 * state from the ViewModel's maps. Comments are posted from a popup, either directly or by
 * uploading its pictures first; pictures come back through onActivityResult.
 */
package com.bratetra.narration.ui.activity

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.provider.MediaStore
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.dto.CommentDto
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.entity.ShowDetailEntity
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.utils.BitmapUtil
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.base.MyUtils
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityShowBinding
import com.bratetra.narration.ui.header.RecommendItemHeader
import com.bratetra.narration.ui.header.RelatedShowHeader
import com.bratetra.narration.ui.header.ShowHeader
import com.bratetra.narration.ui.header.ShowIntroHeader
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import kotlinx.android.synthetic.main.activity_show.*
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 展览
 */
@Route(path = "/narration/path/ShowActivity")
class ShowActivity : BaseActivityEx<ActivityShowBinding, NarrationVIewModel>(), AllMyReplyListAdapter.Request{

    /**
     * Content type code passed to the adapter and to getCommentList, and sent as a string to
     * addCourseComment and uploadImage.
     */
    val type = 4
    var id = ""//展览id
    /**
     * Sent as the current state to setCollection before being flipped; refData rewrites it from
     * the favorite map.
     */
    var imgScSta = 1//1未收藏2收藏
    var mAllMyReplyListAdapter : AllMyReplyListAdapter ?= null
    var editTextPopupWindow: EditTextPopupWindowTow ?= null
    /**
     * Running sum of every dy from onScrolled, used as the list's vertical offset for the toolbar
     * colour.
     */
    private var mScrollY = 0
    var mShowDetailEntity : ShowDetailEntity?= null
    var scenicDetailBean : ScenicDetailBean?= null
    var shareInfoAll: ShareInfoAll?= null
    /**
     * Recreated on each detail success for the museum in that response.
     */
    protected var scenicDetailManager : ScenicDetailManager?= null

    private var mShowHeader : ShowHeader?= null
    private var mShowIntroHeader : ShowIntroHeader?= null
    private var mRecommendItemHeader : RecommendItemHeader?= null
    private var mRelatedShowHeader : RelatedShowHeader ?= null

    override fun getBinding(): ActivityShowBinding {
        return ActivityShowBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    override fun initView() {
        initRecyclerView()
        tvInput.setOnClickListener { Input() }
        iv_share.setOnClickListener { share() }
        iv_vr.setOnClickListener {
            scenicDetailBean?.let {
                WebActivity.open(this@ShowActivity, resources.getString(R.string.str_yrall_all),
                    it.qj_url, WebActivity.OPENTYPE_NORMAL)
            }
        }

        // Favoriting needs a login; otherwise the click only opens the login screen.
        imgSc.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }
            // id must be numeric here, since toInt() throws on an empty or non-numeric id.
            viewModel.setCollection(id.toInt(), 20, imgScSta)

            // The count label is adjusted locally and must hold an integer, e.g. "12" becomes "13"
            // when favoriting and back to "12" when unfavoriting.
            if (imgScSta == 1){
                imgScSta = 2
                viewModel.map_show_favorite.put(id, MyDataEntity.BaseFavorite(SharedPreference.getUserInfo().uid, id))
                tvSccount.text = (tvSccount.text.toString().toInt() + 1).toString()
            }else{
                imgScSta = 1
                viewModel.map_show_favorite.remove(id)
                tvSccount.text = (tvSccount.text.toString().toInt() - 1).toString()
            }
            // refData re-reads the favorite map just updated, so the icon and imgScSta follow the
            // map.
            refData()
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrollY += dy
                // The toolbar turns opaque once the scroll offset reaches 192dp minus 40dp, i.e.
                // 152dp; at density 3 that is 576 − 120 = 456 px.
                if (mScrollY >= MyUtils.dp2px(this@ShowActivity, 192f) - MyUtils.dp2px(this@ShowActivity, 40f)){
                    toolbar.setBackgroundColor(resources.getColor(R.color.colorPrimary))
                }else{
                    toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
                }
            }
        })
    }

    override fun initParam() {
        // Without an intent id stays "", and any later toInt() on it throws.
        if (intent != null){
            id = intent.getStringExtra("id")
        }
    }

    fun initRecyclerView(){
        // The adapter receives id as it is at this moment.
        mAllMyReplyListAdapter = AllMyReplyListAdapter(type, this, recyclerView, this, viewModel, id)
        mAllMyReplyListAdapter?.setVisit_count(0)
        recyclerView.adapter = mAllMyReplyListAdapter

        mShowHeader = ShowHeader(this,recyclerView, viewModel)
        mShowIntroHeader = ShowIntroHeader(this, recyclerView, viewModel)
        mRecommendItemHeader = RecommendItemHeader(this, recyclerView, viewModel)
        mRelatedShowHeader = RelatedShowHeader(this, recyclerView, viewModel)

        // The header objects are kept in fields so initData and refData can push data into them
        // after their views are registered.
        recyclerView.addHeaderView(mShowHeader?.getView())
        recyclerView.addHeaderView(mShowIntroHeader?.getView())
        recyclerView.addHeaderView(mRecommendItemHeader?.getView())
        recyclerView.addHeaderView(mRelatedShowHeader?.getView())
    }

    /**
     * Called back by the adapter to like the comment with the given id.
     */
    override fun request(id: String) {
        viewModel?.setCommentLike(id)
    }

    override fun initData() {
        viewModel.getShowDetail.observe(this, object : Observer<Resource<ShowDetailEntity>> {
            override fun onChanged(netState: Resource<ShowDetailEntity>?) {
                netState!!.let {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {//请求成功
                            // refData runs before this response is stored, so its unlock check
                            // sees the previous detail and museum values.
                            LoadingDialog.DDismiss()
                            refData()
                            mShowDetailEntity = netState.data
                            mShowDetailEntity?.let {
                                shareInfoAll = it.exhibition_detail.share_info
                                it.museum_detail?.let { museum->
                                    scenicDetailManager = ScenicDetailManager(this@ShowActivity, museum.id)
                                    // The coordinates are decoded on the museum bean before it is
                                    // stored as scenicDetailBean.
                                    scenicDetailManager?.decodeCoordinate(museum)
                                    scenicDetailBean = museum

                                    // The VR button is shown only for a non-null, non-empty
                                    // panorama URL, which the click handler opens in WebActivity.
                                    if (museum.qj_url != null && museum.qj_url != "") iv_vr.visibility = View.VISIBLE else iv_vr.visibility = View.GONE

                                    // Scenic order data is fetched only for logged-in users;
                                    // refData looks in it to decide whether the content is
                                    // unlocked.
                                    if (SmuserManager.isLogin()) {
                                        viewModel.getMyData(MyDataType.scenic_order)
                                    }
                                }
                                // Every header gets the whole entity, whether or not a museum was
                                // present.
                                mShowHeader?.setData(it)
                                mShowIntroHeader?.setData(it)
                                mRecommendItemHeader?.setData(it)
                                mRelatedShowHeader?.setData(it)
                            }
                        }
                        else->{}
                    }
                }
            }
        })

        viewModel.getCommentList.observe(this, object : Observer<Resource<CommentDto>> {
            override fun onChanged(list: Resource<CommentDto>?) {
                // Only a successful response with non-null data refreshes the list; other states
                // are ignored.
                list!!.let {
                    when (list.status) {
                        Resource.Status.SUCCESS -> {//请求成功
                            it.data?.let { it1 -> loadComment(it1) }
                        }
                        else->{}
                    }
                }
            }
        })

        viewModel.addCourseComment.observe(this, object : Observer<Resource<String>> {
            // Only a success closes the popup, reloads comments and shows the success toast;
            // a failure just dismisses the loading dialog.
            override fun onChanged(t: Resource<String>?) {
                when (t?.status) {
                    Resource.Status.SUCCESS -> {
                        editTextPopupWindow?.dismiss2()
                        viewModel.getCommentList(id.toInt(), type)
                        ToastUtil.showLongToast("评论成功！")
                        LoadingDialog.DDismiss()
                    }
                    Resource.Status.LOADING -> {}
                    else -> LoadingDialog.DDismiss()
                }
            }
        })

        // Lets the ViewModel ask this screen to re-sync favorite and unlock state when its data
        // changes.
        viewModel.setiRefreshMydata(object : NarrationVIewModel.IRefreshMydata{
            override fun onRefresh() {
                refData()
            }
        })

        // Favorites are requested before the detail so the map that refData reads can already be
        // filling.
        viewModel.getMyData(MyDataType.show_favorite)
        viewModel.getShowDetail(id)
        viewModel.getCommentList(id.toInt(), type)
    }

    //是否解锁
    protected var unlock = false

    /**
     * Posted through runOnUiThread so it can also be called from the ViewModel's refresh callback.
     */
    fun refData() {
        runOnUiThread {
            if (viewModel.getMap_show_favorite(id) != null){
                imgSc.setImageResource(R.mipmap.icon_ysc)
                imgScSta = 2
            }else{
                imgSc.setImageResource(R.mipmap.icon_sc3)
                imgScSta = 1
            }

            // When scenicDetailBean is null, the key looked up is the string "null".
            if (viewModel.getMap_scenic_order(scenicDetailBean?.id.toString()) != null){//已解锁
                unlock = true
                mShowDetailEntity?.let {
                    // hasPay is set before setData so the recommend header re-renders in its
                    // unlocked form.
                    mRecommendItemHeader?.hasPay = 1
                    mRecommendItemHeader?.setData(it)
                }
            }
        }
    }

    private fun loadComment(it: CommentDto){
        // Shows the size of the loaded list in full-width brackets, e.g. 3 comments gives "（3）".
        mRelatedShowHeader?.tv_comment_num?.text = "（${it.comment.size}）"
        mAllMyReplyListAdapter?.setNewData(it.comment)
    }


    /**
     * Posting comments needs a login, the same as favoriting.
     */
    fun Input(){
        if (!SmuserManager.isLogin()){
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }

        editTextPopupWindow = EditTextPopupWindowTow(this, cltBottom, object : EditTextPopupWindowTow.IListener{
            override fun onClick(content: String) {
                LoadingDialog.DShow(mActivity, "发送中...")
                // Only an existing, empty picture list posts the text directly; a null list or any
                // pictures go through uploadImage starting at index 0.
                if (editTextPopupWindow != null && editTextPopupWindow?.getListPic() != null && editTextPopupWindow?.getListPic()?.size == 0){
                    viewModel.addCourseComment(id, type.toString(), content, "", "", null)
                }else{
                    viewModel.uploadImage(editTextPopupWindow?.getListPic(), 0, id, type.toString(), content, "", "")
                }
            }
            override fun onDismiss() {
                // Hides the soft keyboard whenever the popup closes.
                hideSoftInputFromWindow(mContext as Activity?)
            }
        }, StringUtils.getString(R.string.txt_hint_comment), true)

        editTextPopupWindow?.setIsneedback(true)
        editTextPopupWindow?.show()
    }

    private fun share() {
        // Sharing works only after a detail success has set shareInfoAll; before that the click
        // does nothing.
        if (shareInfoAll != null){
            val shareDialog = ShareDialog(this,ShareDialog.SHARE_COURSE,
                getString(R.string.course_share_title), "", "", "")
            shareDialog.setShareInfoAll(shareInfoAll)
            shareDialog.show()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 returns a picked image, whose file path is read from the MediaStore DATA
        // column.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val selectedImage = data.data
                    val filePathColumn =
                        arrayOf(MediaStore.Images.Media.DATA)
                    // The `!!` throws if the result intent carries no Uri.
                    val cursor: Cursor? = contentResolver.query(selectedImage!!, filePathColumn, null, null, null)
                    var picturePath: String? = null
                    // use closes the cursor; picturePath stays null when there are no rows or no
                    // DATA column, and then no picture is added.
                    cursor?.use {
                        if (it.moveToFirst()) {
                            val columnIndex = it.getColumnIndex(filePathColumn[0])
                            if (columnIndex >= 0) picturePath = it.getString(columnIndex)
                        }
                    }

                    picturePath?.let { editTextPopupWindow?.addListPic(BitmapUtil.compressImage(it)) }
                }
            }
        }
        // super receives every result, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }


}
