/*
 * Shows one topic in detail: its HTML body in a WebView, a card for the next topic, a comment
 * list, and like, favorite, share and comment actions. The topic id comes from the intent in
 * initParam and must be set before initData, because every request and map lookup uses it.
 * initData registers observers for the topic detail, comment list and comment-posting results,
 * then shows a loading dialog and fires the requests. The like and favorite icons and the
 * imgDzSta/imgScSta fields come from the view model's maps through refData. The click handlers
 * change those maps and call refData again so the icons stay in step with the maps.
 */
package com.bratetra.video.ui.activity

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.dto.CommentDto
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.entity.TopicDetailEntity
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.utils.BitmapUtil
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.TagUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.video.R
import com.bratetra.video.databinding.TopicDetailActivityBinding
import com.bratetra.video.viewmodel.VideoFactory
import com.bratetra.video.viewmodel.VideoVIewModel

import java.net.URLDecoder
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 专题详情
 */
@Route(path = "/video/path/TopicDetailActivity")
class TopicDetailActivity :BaseActivityEx<TopicDetailActivityBinding, VideoVIewModel>(),
    AllMyReplyListAdapter.Request{
    /**
     * Created anew on each Input() call and null until then; the comment-success observer
     * dismisses it, and onActivityResult adds compressed picked images to it.
     */
    var editTextPopupWindow: EditTextPopupWindowTow? = null

    /**
     * Filled from the detail response; share() does nothing while this is still null.
     */
    var shareInfoAll: ShareInfoAll? = null
    var topicDetailEntity:TopicDetailEntity?=null

    /**
     * Used as the map key for likes and favorites and sent with every request; id.toInt() throws
     * NumberFormatException if the extra is not a decimal integer.
     */
    var id=""
    /**
     * Fixed comment type, sent with each comment-list request and new comment and also given to
     * the reply adapter.
     */
    val type=6
    var mAllMyReplyListAdapter: AllMyReplyListAdapter? = null


    override fun getBinding(): TopicDetailActivityBinding {
        return TopicDetailActivityBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): VideoVIewModel {
        return ViewModelProvider(this, VideoFactory.get(mContext)).get(
            VideoVIewModel::class.java
        )
    }

    /**
     * Called by the reply adapter when a comment is liked; passes that comment's id to the view
     * model.
     */
    override fun request(id: String?) {
        viewModel.setCommentLike(id)
    }

    override fun initParam() {
        if (intent == null) return
        // The !! throws if the activity was started without an "id" extra; with a null intent, id
        // keeps its initial value.
        id = intent.getStringExtra("id")!!
    }

    override fun initData() {
        viewModel.getTopicDetail.observe(
            this,
            object : Observer<Resource<TopicDetailEntity>> {
                override fun onChanged(t: Resource<TopicDetailEntity>) {
                    when (t.status) {
                        Resource.Status.SUCCESS -> {
                            LoadingDialog.DDismiss()

                            // refData runs before the null check, so the icons follow the view
                            // model's maps even when the response has no data.
                            refData()

                            topicDetailEntity = t.data
                            if(t.data!=null) {
                                initDetailView()

                                initNextTopic()

                                // Share info is only replaced when data is present, so a previous
                                // value stays if a later response has none.
                                shareInfoAll = t.data.getShare_info()


                            }

                        }
                        Resource.Status.ERROR -> LoadingDialog.DDismiss()
                        else -> {}
                    }
                }
            })
        // Only a successful response with data is handled, so an error leaves the current list on
        // screen.
        viewModel.getCommentList.observe(this,object :Observer<Resource<CommentDto>>{
            override fun onChanged(it: Resource<CommentDto>) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        if (it.data != null) {
                            loadComment(it.data)
                        }
                    }
                }
            }

        })

        viewModel.addCourseComment.observe(this,object :Observer<Resource<String>>{
            override fun onChanged(t: Resource<String>?) {
                when (t?.status) {
                    Resource.Status.SUCCESS -> {
                        editTextPopupWindow?.dismiss2()
                        // The list is requested again so the new comment shows up; the loading
                        // dialog shown in Input() is closed here.
                        viewModel.getCommentList(id.toInt(), type)
                        ToastUtil.showLongToast("评论成功！")
                        LoadingDialog.DDismiss()
                    }
                    Resource.Status.ERROR -> LoadingDialog.DDismiss()
                    else -> {}
                }
            }
        })

        // The loading dialog is dismissed when the detail request succeeds or fails.
        LoadingDialog.DShow(this)

        // Asks for the user's favorite and vote records, which refData then looks up through
        // getMap_topic_favorite and getMap_topic_vote.
        viewModel.getMyData(MyDataType.topic_favorite,MyDataType.topic_vote)
        viewModel.getTopicDetail(id)
        viewModel.getCommentList(id.toInt(), type)
    }

    override fun initView() {
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar),true)

        findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            share()
        }


        findViewById<TextView>(R.id.tvInput).setOnClickListener {
            //评论框
            Input()
        }

        //点赞
        findViewById<ImageView>(R.id.imgDz).setOnClickListener {
            // A user who is not logged in is sent to the login screen and nothing is toggled.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setOnClickListener
            }
            // The server call is made first; the count text is then moved by one according to
            // imgDzSta, so "12" becomes "13" on a like and "11" on an unlike. toInt throws if the
            // text is not numeric.
            viewModel.setVoteAdd_Topic(id)
            if(imgDzSta==1) {//点赞
                imgDzSta=2
                viewModel.map_topic_vote.put(id,MyDataEntity.TopicVote(SharedPreference.getUserInfo().uid,id))
                findViewById<TextView>(R.id.tvDzcount).text = (findViewById<TextView>(R.id.tvDzcount).text.toString().toInt()+1).toString()
            }else{//取消点赞
                imgDzSta=1
                viewModel.map_topic_vote.remove(id)
                findViewById<TextView>(R.id.tvDzcount).text = (findViewById<TextView>(R.id.tvDzcount).text.toString().toInt()-1).toString()
            }
            // Works out the icon and imgDzSta again from the map that was just changed, so the
            // next tap toggles the other way.
            refData()
        }

        //收藏
        findViewById<ImageView>(R.id.imgSc).setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setOnClickListener
            }

            // Passes imgScSta as it was before this tap, so the view model gets the state being
            // left.
            viewModel.setCollection(id.toInt(),22, imgScSta)

            if(imgScSta==1) {//收藏
                imgScSta=2
                viewModel.map_topic_favorite.put(id,MyDataEntity.TopicFavorite(SharedPreference.getUserInfo().uid,id))
                findViewById<TextView>(R.id.tvSccount).text = (findViewById<TextView>(R.id.tvSccount).text.toString().toInt()+1).toString()
            }else{//取消收藏
                imgScSta=1
                viewModel.map_topic_favorite.remove(id)
                findViewById<TextView>(R.id.tvSccount).text = (findViewById<TextView>(R.id.tvSccount).text.toString().toInt()-1).toString()
            }
            refData()
        }
    }

    /**
     * Opens the comment popup for a logged-in user and sends others to login.
     */
    public fun Input() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                .navigation(mContext)
            return
        }
        editTextPopupWindow = EditTextPopupWindowTow(
            this,
            findViewById<LinearLayout>(R.id.clt),
            object : EditTextPopupWindowTow.IListener {
                override fun onClick(contentMsg: String) {
                    LoadingDialog.DShow(mActivity,"发送中...")
                    // With no pictures the comment is posted at once; otherwise the pictures are
                    // uploaded starting from index 0, together with the comment fields.
                    if (editTextPopupWindow?.listPic?.size == 0) {
                        viewModel.addCourseComment(
                            id,
                            type.toString(),
                            contentMsg,
                            "",
                            "",
                            null
                        )
                    } else {
                        viewModel.uploadImage(
                            editTextPopupWindow?.listPic, 0,
                            id,
                            type.toString(),
                            contentMsg,
                            "",
                            ""
                        )
                    }
                }

                override fun onDismiss() {
                    // Hides the soft keyboard when the popup closes.
                    hideSoftInputFromWindow(mContext as Activity)
                }
            },
            StringUtils.getString(R.string.txt_hint_comment),
            true
        )
        editTextPopupWindow!!.setIsneedback(true)
        editTextPopupWindow!!.show()
    }


    /**
     * 1 means not liked and 2 means liked; refData overwrites this from the vote map.
     */
    var imgDzSta=1//1、2  初始、点过赞
    var imgScSta=1//1、2  初始、已收藏
    /**
     * Sets both icons and both state fields from whether the view model's maps hold an entry for
     * id; the click handlers read the state fields to choose between add and remove.
     */
    fun refData(){
        if(viewModel.getMap_topic_favorite(id)!=null){//已收藏
            findViewById<ImageView>(R.id.imgSc).setImageResource(R.mipmap.icon_ysc)
            imgScSta=2
        }else{//未收藏
            findViewById<ImageView>(R.id.imgSc).setImageResource(R.mipmap.icon_sc3)
            imgScSta=1
        }
        if(viewModel.getMap_topic_vote(id)!=null){//已点赞
            findViewById<ImageView>(R.id.imgDz).setImageResource(R.mipmap.icon_ydz)
            imgDzSta=2
        }else{//未点赞
            findViewById<ImageView>(R.id.imgDz).setImageResource(R.mipmap.icon_dz3)
            imgDzSta=1
        }
    }

    fun initDetailView(){
        //解码
        if(topicDetailEntity!=null){
            // The content arrives URL-encoded and is decoded as UTF-8, so "%3Cp%3E" becomes "<p>"
            // and "+" becomes a space. A malformed % sequence makes URLDecoder throw
            // IllegalArgumentException.
            val decode = URLDecoder.decode(topicDetailEntity!!.getContent(), "UTF-8")

            // Cache, form data and history are cleared before the decoded HTML is loaded with a
            // null base URL.
            findViewById<WebView>(R.id.webView).clearCache(true)
            findViewById<WebView>(R.id.webView).clearFormData()
            findViewById<WebView>(R.id.webView).clearHistory()
            findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, decode, "text/html;charset=utf-8", "utf-8", null);
        }
    }


    private fun loadComment(commentDto: CommentDto) {
        val binding = binding
        // Shows the number of comments in this response inside full-width brackets, for example
        // "（5）".
        binding.tvPlcout.text = "（"+commentDto.getComment().size+"）"
        // A new adapter is built for every comment response and replaces the previous one on the
        // RecyclerView.
        mAllMyReplyListAdapter = AllMyReplyListAdapter(
            type,
            this, findViewById<RecyclerView>(R.id.recyclerView), this,
            viewModel as BaseViewModel,id
        )
        findViewById<RecyclerView>(R.id.recyclerView).setAdapter(mAllMyReplyListAdapter)
        // The "all comments" link is hidden below three comments: 2 comments gives GONE, 3 gives
        // VISIBLE.
        if(commentDto.getComment().size<3){
            findViewById<TextView>(R.id.tvAllcom).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.tvAllcom).visibility = View.VISIBLE
        }
        if (mAllMyReplyListAdapter != null) {
            mAllMyReplyListAdapter!!.setNewData(commentDto.getComment())
        }

    }

    /**
     * A result with request code 1 is treated as a picked image. Its file path is read from the
     * MediaStore DATA column, then compressed and added to the open popup.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val selectedImage = data.data
                    val filePathColumn =
                        arrayOf(MediaStore.Images.Media.DATA)
                    val cursor = contentResolver.query(
                        selectedImage!!, filePathColumn,
                        null, null, null
                    )
                    // use closes the cursor; the path is null when the column is missing or the
                    // cursor has no rows.
                    val picturePath = cursor?.use { c ->
                        val columnIndex = c.getColumnIndex(filePathColumn[0])
                        if (columnIndex >= 0 && c.moveToFirst()) c.getString(columnIndex) else null
                    }

                    if (picturePath != null) {
                        editTextPopupWindow?.addListPic(
                            BitmapUtil.compressImage(
                                picturePath
                            )
                        )
                    }
                }


            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }



    fun initNextTopic() {
        // Returns when there is no next topic; only the first entry of the list fills the card.
        if(topicDetailEntity==null||topicDetailEntity!!.getNext_topic()==null||topicDetailEntity!!.getNext_topic()!!.size<=0) return
        topicDetailEntity!!.getNext_topic()?.get(0)?.let {
            var cover = findViewById<View>(R.id.layout_next_topic).findViewById<ImageView>(R.id.iv_cover_topic)
            GlideWrapper.loadRoundImage(it.getVertical_img(), cover)


            findViewById<View>(R.id.layout_next_topic).findViewById<TextView>(R.id.tv_title).text = it.getTitle()
            findViewById<View>(R.id.layout_next_topic).findViewById<TextView>(R.id.tv_clicks).text = it.getClicks()

            //标签
            try {
                // Tag rendering is wrapped in try, so a failure only prints the stack trace and
                // the rest of the card still fills in.
                val ll_tag = findViewById<View>(R.id.layout_next_topic).findViewById<View>(R.id.ll_tag) as LinearLayout
                ll_tag.removeAllViews()
                val tags = it.getTags()
                if (tags != null && tags.size > 0) {
                    for (i in tags.indices) {
                        TagUtil.setTextViewGold(this, tags[i], ll_tag)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            GlideWrapper.loadRoundImage(it.getAuthor_head_img(),findViewById<View>(R.id.layout_next_topic).findViewById<ImageView>(R.id.img_head))

            findViewById<View>(R.id.layout_next_topic).findViewById<TextView>(R.id.tv_nick_name).text = it.getAuthor_name()
            findViewById<View>(R.id.layout_next_topic).findViewById<TextView>(R.id.tv_upvote).text = it.getLike_count()

            //点击跳转
            val nextId=it.getId()
            // Tapping closes this screen and opens the same route with the next topic's id, so the
            // current screen is replaced rather than stacked.
            findViewById<View>(R.id.layout_next_topic).setOnClickListener {
                finish()
                AppRouter.getInstance().build("/video/path/TopicDetailActivity").withString("id",nextId).navigation(this)
            }

        }
    }

    /**
     * 分享
     */
    private fun share() {
        // Needs a logged-in user (isLogin redirects otherwise) and share info from a loaded detail
        // response.
        if (!isLogin()) return
        if (shareInfoAll == null) {
            return
        }
        val shareDialog = ShareDialog(
            this,
            ShareDialog.SHARE_COURSE,
            getString(R.string.course_share_title),
            "",
            "",
            ""
        )
        shareDialog.setShareInfoAll(shareInfoAll)
        shareDialog.show()
    }

    /**
     * 判断用户是否已登录
     */
    private fun isLogin(): Boolean {
        // When not logged in, shows a toast, opens the login screen and returns false.
        return if (!SmuserManager.isLogin()) {
            ToastUtil.showLongToast(this, R.string.please_login_first)
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this)
            false
        } else {
            true
        }
    }
}
