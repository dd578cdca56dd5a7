/*
 * Shows the details of one FM program audio: the intent supplies audio_id and album_id, initData
 * asks the view model for the audio detail, the comment list and the user's favorites and votes,
 * and the observers registered by BackResult render each result as it arrives. A successful audio
 * detail is stored in data, starts playback through AudioPlayManager and requests the album
 * detail, whose result records history and replaces the play list. Player events from the event
 * bus drive the seek bar and play button and, once this screen's audio has started, follow a
 * switch to another audio by reloading everything. The favorite and vote flags follow the view
 * model's maps through refData. The brief's web view is collapsed or expanded by webViewStaChange,
 * using webSta and the measured heights.
 */
package com.bratetra.fmmodule.ui.activity

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.adapter.AdrRecAdapter
import com.calberel.smy_basemodule.dto.CommentDto
import com.calberel.smy_basemodule.dto.FmProgramDto
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.entity.Promote_by_geo_list
import com.calberel.smy_basemodule.mmkv.HistoryMMKV
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.utils.BitmapUtil
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.fmmodule.R
import com.bratetra.fmmodule.databinding.FmProgramDetailsBinding
import com.bratetra.fmmodule.viewmodel.FmFactory
import com.bratetra.fmmodule.viewmodel.FmVIewModel
import java.net.URLDecoder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registered under the same route path that the recommendation list uses below, so a recommended
 * item opens another instance of this screen.
 */
@Route(path = "/fm/path/ProgramDetailsActivity")
class ProgramDetailsActivity : BaseActivityEx<FmProgramDetailsBinding,FmVIewModel>(),
    AllMyReplyListAdapter.Request {

    /**
     * Returning true opts this screen into the base class's event bus handling, which the sticky
     * subscriber at the end of the class depends on.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }
    /**
     * Last measured web view height in pixels. The minimum is the collapsed height, 200dp
     * converted to pixels in initView.
     */
    var webviewheight = 0f
    var webviewminheight = 0f
    /**
     * Passed as the comment kind to getCommentList, the reply adapter and addCourseComment.
     */
    val type = 3
    /**
     * Both ids come from the intent and fall back to 0 when the extra is missing. audio_id is
     * replaced when the player moves to another audio.
     */
    var audio_id : Int? = 0
    var album_id : Int? = 0
    /**
     * True after the user pressed stop. While it is set, every player event is ignored.
     */
    private var clickstop = false
    /**
     * Set by the first player event that matches audio_id. Until then, events for a different
     * audio do not trigger a reload.
     */
    private var started = false
    var data : FmProgramDto? = null
    /**
     * 0 means the web view is at full height (wrap content) and 1 means it is collapsed to
     * webviewminheight.
     */
    var webSta : Int? = 0
    /**
     * Toolbar color taken from the cover image. It stays 0, a fully transparent color int, until
     * the palette finishes.
     */
    var color : Int? = 0
    /**
     * 1 means not favorited or not voted, and 2 means favorited or voted. The current value is
     * sent to the view model before it is flipped.
     */
    var imgScSta = 1
    var imgDzSta = 1
    var mAllMyReplyListAdapter : AllMyReplyListAdapter? = null
    var editTextPopupWindow : EditTextPopupWindowTow? = null
    /**
     * Observers are registered through BackResult before initData issues any request, so no result
     * arrives unobserved.
     */
    override fun initView() {
        BackResult()
        webviewminheight = DisplayUtil.dip2px(mContext, 200f).toFloat()
        openImmersionBarTitleBar(findViewById(R.id.toolbar), true)
        audio_id = intent.getIntExtra("audio_id", 0)
        album_id = intent.getIntExtra("album_id", 0)
        // Keeps the two tab indicators and the toolbar style in step with the scroll position.
        findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener(object :NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Past the comment header the comment tab is marked. At or above the web view top
                // the intro tab is marked. Between the two, the indicators keep their last state.
                val tvPlTop = findViewById<TextView>(R.id.tvPl2).top
                if (scrollY >= tvPlTop){
                    findViewById<View>(R.id.vPl).visibility = View.VISIBLE
                    findViewById<View>(R.id.vNrjs).visibility = View.GONE
                }
                val webViewTop = findViewById<WebView>(R.id.webView).top
                if (scrollY <= webViewTop){
                    findViewById<View>(R.id.vNrjs).visibility = View.VISIBLE
                    findViewById<View>(R.id.vPl).visibility = View.GONE
                }
                // Past the card bottom the toolbar turns white with dark icons and a centered
                // title. Otherwise it uses the palette color and white icons.
                val carviewBottom = findViewById<CardView>(R.id.carview).bottom
                if (scrollY >= carviewBottom){
                    binding.lltTitCenter.visibility = View.VISIBLE
                    binding.imgBack.setImageResource(R.mipmap.icon_back)
                    binding.imgShare.setImageResource(R.mipmap.icon_share_black)
                    findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.common_white))
                }else{
                    findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(color!!)
                    binding.lltTitCenter.visibility = View.GONE
                    binding.imgBack.setImageResource(R.mipmap.icon_back_white)
                    binding.imgShare.setImageResource(R.mipmap.icon_share_white)
                }
            }

        })
        // Measuring happens only after the page has loaded, because before that the web view's
        // measured height does not reflect the brief.
        findViewById<WebView>(R.id.webView).setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                webviewStaChange()
            }
        })
        initOnClick()
    }
    fun BackResult(){
        viewModel.getAudioDetail.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Requesting the album here means each audio detail success, including reloads
                    // after a player switch, also refreshes the album name, history and play list.
                    viewModel.getAlbumDetail(album_id!!)
                    it.data?.let { it1 ->
                        loadData(
                            it1
                        )
                    }
                }
                else -> {

                }
            }
        })
        viewModel.getCommentList.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let {it1->
                        loadComment(it1)
                    }
                }
                else -> {

                }
            }
        })
        viewModel.getAlbumDetail.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    findViewById<TextView>(R.id.tvZjname).text = it.data?.title
                    // Stores the album together with the current program dto in the listening
                    // history.
                    HistoryMMKV.get().addHistoryFM(it.data!!,data )
                    // Replaces the player's queue with this album's audios.
                    AudioPlayManager.setPlayList(this, AudioPlayManager.getPlayingAudioList(it.data?.audios))
                }
                else -> {

                }
            }
        })
        // On success it closes the input popup, reloads the comment list and dismisses the loading
        // dialog. A failed post only dismisses the loading dialog and keeps the popup open.
        viewModel.addCourseComment.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    editTextPopupWindow?.dismiss2()
                    // Reloads the list so the new comment and the updated counts appear.
                    viewModel.getCommentList(audio_id!!,type)
                    ToastUtil.showLongToast("评论成功！")
                    LoadingDialog.DDismiss()
                }
                Resource.Status.LOADING -> {

                }
                else -> {
                    LoadingDialog.DDismiss()
                }
            }
        })
    }
    /**
     * Builds a new adapter on every load. The show-all button appears only with 3 or more
     * comments, so 2 comments hide it and 3 show it.
     */
    private fun loadComment(it: CommentDto) {
        binding.tvPlcout.text = "（"+it.comment.size+"）"
        binding.tvPl.text = "评论（"+it.comment.size+"）"
        mAllMyReplyListAdapter = AllMyReplyListAdapter(type,this,findViewById(R.id.recyclerView),this,viewModel, data?.audio_detail?.id.toString())
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAllMyReplyListAdapter
        if (it.comment.size < 3){
            findViewById<TextView>(R.id.tvAllcom).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.tvAllcom).visibility = View.VISIBLE
        }
        mAllMyReplyListAdapter?.setNewData(it.comment)
    }

    /**
     * Resetting the web view to wrap content and webSta to 0 makes a reload start from the
     * expanded state, so the next measurement collapses long content again. The ids must already
     * be set, because they are read with !!.
     */
    override fun initData() {
        resWebview()
        webSta = 0
        viewModel.getMyData(MyDataType.fm_favorite,MyDataType.fm_vote)
        viewModel.run {
            getAudioDetail(audio_id!!,album_id!!)
            getCommentList(audio_id!!,type)
        }
    }

    fun initOnClick() {
        findViewById<TextView>(R.id.tvPl).setOnClickListener {
            // Tab clicks jump the scroll position directly and mark the tab without waiting for
            // the scroll listener.
            findViewById<NestedScrollView>(R.id.scrollView).scrollY = findViewById<TextView>(R.id.tvPl2).top
            findViewById<View>(R.id.vPl).visibility = View.VISIBLE
            findViewById<View>(R.id.vNrjs).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvNrjs).setOnClickListener {
            findViewById<NestedScrollView>(R.id.scrollView).scrollY = findViewById<WebView>(R.id.webView).top
            findViewById<View>(R.id.vNrjs).visibility = View.VISIBLE
            findViewById<View>(R.id.vPl).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.imgShare).setOnClickListener {
           val shareDialog =  ShareDialog(this,ShareDialog.JUST_SHARE,"","","","")
            shareDialog.setShareInfoAll(data?.audio_detail?.shareInfo)
            shareDialog.show()
        }
        findViewById<ConstraintLayout>(R.id.cltTozj).setOnClickListener {
            // Opens the album screen with the album id from the intent.
            AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity").withInt("id",album_id!!).navigation()
        }
        findViewById<ImageView>(R.id.imgRed).setOnClickListener {
            // The four transport buttons send named actions to the player: back 15 s, forward 15
            // s, next and previous.
            AudioPlayManager.playAction(this,"pre15s")
        }
        findViewById<ImageView>(R.id.imgAdd).setOnClickListener {
            AudioPlayManager.playAction(this,"next15s")
        }
        findViewById<ImageView>(R.id.imgNext).setOnClickListener {
            AudioPlayManager.playAction(this,"next")
        }
        findViewById<ImageView>(R.id.imgLast).setOnClickListener {
            AudioPlayManager.playAction(this,"pre")
        }
        findViewById<ImageView>(R.id.imgPlay).setOnClickListener {
            var action = ""
            // Toggles between stop and play. The icon shows the action the next tap will take, so
            // after a stop it shows the play icon.
            if (!clickstop){
                clickstop = true
                action = "stop"
                findViewById<ImageView>(R.id.imgPlay).setImageResource(R.mipmap.icon_play)
            }else if (clickstop){
                clickstop = false
                action = "play"
                findViewById<ImageView>(R.id.imgPlay).setImageResource(R.mipmap.icon_stop)
            }
            // imgs?.get(0) is read here, while loadData uses getOrNull for the same image.
            AudioPlayManager.play(
                this,
                action,
                5,
                5,
                5,
                album_id!!,
                audio_id!!,
                "",
                "",
                "",
                data?.audio_detail?.imgs?.get(0)?.img_url,
                data?.audio_detail?.audio_url,
                AudioPlayManager.FMAUDIO_TYPE
            )
        }
        findViewById<TextView>(R.id.tvInput).setOnClickListener {
            Input()
        }
        // Sends the current state, flips it locally, updates the vote map and adjusts the count on
        // screen without waiting for the server. For example, with state 1 and a count of "12", it
        // sends 1, sets state 2 and shows 13.
        findViewById<ImageView>(R.id.imgDz).setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            }else{
                viewModel.setVoteAdd(imgDzSta,1,audio_id!!)
                if (imgDzSta == 1){
                    imgDzSta = 2
                    viewModel.map_fm_vote.put(audio_id.toString(), MyDataEntity.FmVote( SharedPreference.getUserInfo().uid,audio_id.toString()))
                    findViewById<TextView>(R.id.tvDzcount).text = (findViewById<TextView>(R.id.tvDzcount).text.toString().toInt()+1).toString()
                }else{
                    imgDzSta = 1
                    viewModel.map_fm_vote.remove(audio_id.toString())
                    findViewById<TextView>(R.id.tvDzcount).text = (findViewById<TextView>(R.id.tvDzcount).text.toString().toInt()-1).toString()
                }
                // Re-reads the maps so the icon and the state match the map entry that was just
                // changed.
                refData()
            }
        }
        findViewById<ImageView>(R.id.imgSc).setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)

            }else{
                // Same flow as voting, for favorites. The current imgScSta is passed as the last
                // argument.
                viewModel.setCollection(audio_id!!,13,imgScSta)
                if (imgScSta == 1){
                    imgScSta = 2
                    viewModel.map_fm_favorite.put(audio_id.toString(), MyDataEntity.FmFavorite( SharedPreference.getUserInfo().uid,audio_id.toString()))
                    findViewById<TextView>(R.id.tvSccount).text = (findViewById<TextView>(R.id.tvSccount).text.toString().toInt()+1).toString()
                }else{
                    imgScSta = 1
                    viewModel.map_fm_favorite.remove(audio_id.toString())
                    findViewById<TextView>(R.id.tvSccount).text = (findViewById<TextView>(R.id.tvSccount).text.toString().toInt()-1).toString()
                }
                refData()
            }
        }
        // setVisit_count(0) followed by a full refresh makes the adapter redraw the list. The
        // button hides itself afterward.
        findViewById<TextView>(R.id.tvAllcom).setOnClickListener {
            mAllMyReplyListAdapter?.setVisit_count(0)
            mAllMyReplyListAdapter?.notifyDataSetChanged()
            findViewById<TextView>(R.id.tvAllcom).visibility = View.GONE
        }
    }

    /**
     * Opens the comment popup for logged-in users only. Text-only posts go straight to
     * addCourseComment. Posts with pictures go through uploadImage, starting at index 0. The
     * addCourseComment observer closes the loading dialog.
     */
    fun Input(){
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
        }else{
            editTextPopupWindow =
                EditTextPopupWindowTow(this, findViewById(R.id.clt), object :
                    EditTextPopupWindowTow.IListener {
                    override fun onClick(content: String) {
                        LoadingDialog.DShow(mActivity, "发送中...")
                        if (editTextPopupWindow?.listPic?.size == 0) {
                            viewModel.addCourseComment(data?.audio_detail?.id.toString(),type.toString(),content,"","",null)
                        } else {
                            viewModel.uploadImage(editTextPopupWindow?.listPic,0,data?.audio_detail?.id.toString(),type.toString(),content,"","")
                        }
                    }

                    override fun onDismiss() {
                        // Hides the soft keyboard when the popup closes.
                        hideSoftInputFromWindow(mContext as Activity)
                    }
                }, StringUtils.getString(R.string.txt_hint_comment), true)
            editTextPopupWindow?.setIsneedback(true)
            editTextPopupWindow?.show()
        }
    }

    /**
     * The view model maps are the source of truth. A present entry gives the filled icon and state
     * 2. An absent entry gives the outline icon and state 1.
     */
    fun refData(){
        if (viewModel.getMap_fm_favorite(audio_id.toString()) != null){
            findViewById<ImageView>(R.id.imgSc).setImageResource(R.mipmap.icon_ysc)
            imgScSta = 2
        }else{
            findViewById<ImageView>(R.id.imgSc).setImageResource(R.mipmap.icon_sc3)
            imgScSta = 1
        }
        if (viewModel.getMap_fm_vote(audio_id.toString())!= null){
            findViewById<ImageView>(R.id.imgDz).setImageResource(R.mipmap.icon_ydz)
            imgDzSta = 2
        }else{
            findViewById<ImageView>(R.id.imgDz).setImageResource(R.mipmap.icon_dz3)
            imgDzSta = 1
        }
    }

    /**
     * Called for every successful audio detail. It stores the dto first, because refData, the play
     * button and sharing read data.
     */
    fun loadData(data: FmProgramDto){
            this.data = data
            refData()
        findViewById<TextView>(R.id.tvTitle).text = data.audio_detail.title
        findViewById<TextView>(R.id.tvTitle2).text = data.audio_detail.title
        // Starts playback of this audio as soon as its details arrive. getOrNull passes null for
        // an empty image list instead of throwing.
        AudioPlayManager.play(
            this,
            "play",
            0,
            album_id!!,
            0,
            album_id!!,
            audio_id!!,
            "",
            "",
            "",
            data.audio_detail?.imgs?.getOrNull(0)?.img_url,
            data.audio_detail?.audio_url,
            AudioPlayManager.FMAUDIO_TYPE
        )
        // The cover and album images are loaded only when their lists are non-empty.
        if (data.audio_detail.imgs != null && data.audio_detail.imgs.size > 0){
                    GlideWrapper.loadRounddedCornersImage(data.audio_detail.imgs[0].img_url,binding.audioImg,5)
        }

            if (data.audio_detail.album_info.imgs != null && data.audio_detail.album_info.imgs.size > 0){
                GlideWrapper.loadRounddedCornersImage(data.audio_detail.album_info.imgs[0].img_url,binding.imgZj,3)
            }
            // The brief arrives URL-encoded. For example "%3Cp%3EHi+there%3C%2Fp%3E" becomes
            // "<p>Hi there</p>", with '+' read as a space, and is then loaded as HTML.
            val ret = URLDecoder.decode(data.audio_detail.brief, "UTF-8")
        // Cache, form data and history are cleared on every load, including reloads after a player
        // switch.
        findViewById<WebView>(R.id.webView).clearCache(true)
        findViewById<WebView>(R.id.webView).clearFormData()
        findViewById<WebView>(R.id.webView).clearHistory()
            findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, ret, "text/html;charset=utf-8", "utf-8", null);

        // Tint the toolbar and header with a color taken from the cover image
        GlideWrapper.getGlide()
            .asBitmap()
            .load(data.audio_detail.imgs?.getOrNull(0)?.img_url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                        // Palette runs asynchronously. It tries dark muted first, then dark
                        // vibrant, then muted, using 0 when a swatch is missing, and colors the
                        // toolbar and header.
                        Palette.from(resource).generate(object : Palette.PaletteAsyncListener {
                            override fun onGenerated(palette: Palette?) {
                                if (palette == null) {
                                    return
                                }
                                color = if (palette.getDarkMutedColor(0) != 0) {
                                    palette.getDarkMutedColor(0)
                                } else if (palette.getDarkVibrantColor(0) != 0) {
                                    palette.getDarkVibrantColor(0)
                                } else {
                                    palette.getMutedColor(0)
                                }
                                findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(color!!)
                                findViewById<ConstraintLayout>(R.id.cltTop).setBackgroundColor(color!!)
                            }
                        })
                }
            })

        // The expand and collapse text calls the same toggle that page load triggers.
        findViewById<TextView>(R.id.tvZk).setOnClickListener {
            webviewStaChange()
        }
        // Each recommended item reopens this screen with that item's album_info ids.
        val mAdrRecAdapter = AdrRecAdapter(this)
        findViewById<RecyclerView>(R.id.rvTj).adapter = mAdrRecAdapter
        mAdrRecAdapter.setNewData(data.promote_audio_list)
        mAdrRecAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                .withInt("audio_id", (mAdrRecAdapter.data[position] as Promote_by_geo_list).album_info.audio_id)
                .withInt("album_id", (mAdrRecAdapter.data[position] as Promote_by_geo_list).album_info.album_id)
                .navigation()
        }

    }

    /**
     * Reads the current measured height. A height of 0 hides the toggle, since nothing has been
     * laid out yet.
     */
    fun webviewStaChange(){
        webviewheight = findViewById<WebView>(R.id.webView).measuredHeight.toFloat()
        if (webviewheight.toInt() == 0){
            findViewById<TextView>(R.id.tvZk).visibility = View.GONE
            return
        }
        findViewById<TextView>(R.id.tvZk).visibility = View.VISIBLE
        // Decides which way the toggle goes from the measured height. Content taller than the
        // minimum resets webSta to 0, so the branch below collapses it. Once collapsed, the
        // measured height equals the minimum, webSta stays 1, and the next call expands it again.
        // Content that fits within the minimum needs no toggle.
        if (webviewheight > webviewminheight){
            webSta = 0
        } else if (webSta != 1){
            findViewById<TextView>(R.id.tvZk).visibility = View.GONE
            return
        }
        findViewById<TextView>(R.id.tvZk).visibility = View.VISIBLE
        val wm1 = this.windowManager
        // The new layout params span the full display width. Only the height switches between the
        // minimum and wrap content.
        val width1 = wm1.defaultDisplay.width
        val drawable : Drawable
        val s : String?
        val layoutParams : ConstraintLayout.LayoutParams?
        if (webSta != 1){
            drawable = resources.getDrawable(R.mipmap.icon_yellow_zk)
            webSta = 1
            // The text shows the share of content hidden when collapsed, which simplifies to
            // (height − min) / height × 100. For example, with a height of 1000 px and a minimum
            // of 400 px: (2.5 − 1) × 400 / 10 = 60%.
            s = "剩余${(((webviewheight / webviewminheight) - 1)*webviewminheight/(webviewheight/100)).toInt()}%，继续阅读"
            layoutParams = ConstraintLayout.LayoutParams(
                width1,webviewminheight.toInt()
            )
        }else{
            webSta = 0
            drawable = resources.getDrawable(R.mipmap.icon_yellow_sq)
            s = "收起"
            layoutParams = ConstraintLayout.LayoutParams(
                width1,ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }

        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its intrinsic minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
            drawable.getMinimumHeight())
        findViewById<TextView>(R.id.tvZk).setCompoundDrawables (null, null, drawable, null )
        findViewById<TextView>(R.id.tvZk).text = s
        // 5dp side margins are applied to both the collapsed and the expanded layout.
        layoutParams.setMargins(
            DisplayUtil.dip2px(mContext, 5f),
            0,
            DisplayUtil.dip2px(mContext, 5f),
            0
        )
        findViewById<WebView>(R.id.webView).layoutParams = layoutParams
    }

    /**
     * Restores the web view to full width and wrap-content height before new content loads.
     */
    fun resWebview(){
        val wm1 = this.windowManager
        val width1 = wm1.defaultDisplay.width
        val layoutParams = ConstraintLayout.LayoutParams(
            width1,ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        findViewById<WebView>(R.id.webView).layoutParams = layoutParams
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the web view's resources when the screen is destroyed.
        findViewById<WebView>(R.id.webView).destroy()
    }
    override fun getBinding(): FmProgramDetailsBinding {
        return FmProgramDetailsBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): FmVIewModel {
        // The view model is created through FmFactory, scoped to this activity.
        return ViewModelProvider(this,FmFactory.get(mContext)).get(FmVIewModel::class.java)
    }
    /**
     * For request code 1, it resolves the returned image URI to a file path through the MediaStore
     * DATA column. The cursor is closed even if reading fails. The compressed image is then added
     * to the open comment popup.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                val selectedImage = data.data
                val filePathColumn =
                    arrayOf(MediaStore.Images.Media.DATA)
                val cursor: Cursor = contentResolver.query(
                    selectedImage!!,
                    filePathColumn, null, null, null
                )!!
                val picturePath: String
                try {
                    cursor.moveToFirst()
                    val columnIndex: Int = cursor.getColumnIndex(filePathColumn[0])
                    picturePath = cursor.getString(columnIndex)
                } finally {
                    cursor.close()
                }
                editTextPopupWindow?.addListPic(BitmapUtil.compressImage(picturePath))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Because the subscription is sticky, the last posted audio event is delivered right after
     * registration, so the screen can reflect a player that is already running.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        val eventAudioId =
            audioEvent.explainAudioBean.broadcastId
        val type = audioEvent.explainAudioBean.type
        // Events are ignored after the user pressed stop and for any non-FM audio type.
        if (clickstop || type != AudioPlayManager.FMAUDIO_TYPE) {
            return
        }
        // Once this screen's own audio has started, switches to another audio only when audio_id is
        // non-zero (or null) and differs from the event's id, then reloads all detail data for it.
        // Until then the events of the audio still playing from before are not followed. A
        // starting id of 0 is never replaced here.
        if (started && (audio_id == null || audio_id != 0) && (audio_id == null || audio_id != eventAudioId)) {
            //非同一音频
            audio_id = eventAudioId
            initData()
        }

        if (audio_id != null && audio_id == eventAudioId) {
            started = true
            // The progress is an integer percentage. For example, 30000 ms played of 120000 ms
            // gives 25. The duration check avoids a division by zero.
            val curposition =  AudioService.getmMediaPlayer().getCurrentPosition();  //当前播放时长
            val duration =  AudioService.getmMediaPlayer().getDuration()    //总时长
            if (duration != 0)
                findViewById<SeekBar>(R.id.sb_seekbar).setProgress(curposition * 100 / duration);
            findViewById<ImageView>(R.id.imgPlay).setImageResource(R.mipmap.icon_stop)
            // The end of playback switches the button back to the play icon.
            if (audioEvent.code == AudioEvent.PLAY_END) {
                findViewById<ImageView>(R.id.imgPlay).setImageResource(R.mipmap.icon_play)
            }
        }
    }

    /**
     * Called by the reply adapter to like the comment with the given id.
     */
    override fun request(id: String) {
        viewModel.setCommentLike(id)
    }

}
