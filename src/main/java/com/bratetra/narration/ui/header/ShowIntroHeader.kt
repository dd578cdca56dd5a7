/*
 * Shows an exhibition introduction as HTML inside a RecyclerView header, in a WebView the user can
 * switch between full height and a capped height. getView must run first, because every later view
 * lookup goes through headerView and does nothing while it is null. setData stores the entity and
 * calls refreshDetailUI, which attaches the toggle listeners and loads the intro HTML. Tapping the
 * WebView and clicking the label both flip showAllInfo, then update the label text, its trailing
 * icon and the WebView's layout params together.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.entity.ShowDetailEntity
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.ShowDetailBean
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.narration.R
import com.bratetra.narration.viewmodel.NarrationVIewModel

class ShowIntroHeader {

    var headerView: View?= null
    var layoutInflater: LayoutInflater?= null

    var context: Context
    var activity: Activity
    var scenicIntroPopupWindow: ScenicIntroPopupWindow?= null

    var showAllInfo = false
    var alreadySetVideo = false

    var list: List<Menu_list>?= null

    var mShowDetailEntity: ShowDetailEntity?= null
    var scenics: HomeNarrationEntity.ScenicType?= null
    var mShowDetailBean: ShowDetailBean?= null
    var broadCastPointBean: BroadCastPointBean? = null
    var viewModel: NarrationVIewModel
    var recyclerView: RecyclerView

    /**
     * Collapsed height in dp, converted to pixels by DisplayUtil.dip2px in showLimitView. For
     * example, 100 dp at density 3 gives 300 px.
     */
    var intro_height_limit = 100

    /**
     * The context must be an Activity or the cast throws ClassCastException. A null viewModel
     * makes the !! throw NullPointerException.
     */
    constructor(
        context: Context, recyclerView: RecyclerView, viewModel: NarrationVIewModel?){
        this.context = context
        activity = context as Activity
        this.recyclerView = recyclerView
        this.viewModel = viewModel!!
    }

    fun getView():View{
        layoutInflater = LayoutInflater.from(context)
        // Passing recyclerView as the parent gives the root its layout params, but attachToRoot is
        // false, so the caller must add the returned view itself.
        headerView = activity.layoutInflater.inflate(R.layout.head_show_intro, recyclerView, false)
        return headerView!!
    }

    fun setData(data: ShowDetailEntity) {
        mShowDetailEntity = data
        if (data != null) {
            refreshDetailUI()
        }
    }
    /**
     * 刷新展览简介页UI
     */
    fun refreshDetailUI() {

        // With no entity, nothing is wired and nothing loads.
        if (null == mShowDetailEntity) return
        headerView?.findViewById<WebView>(R.id.webView)?.settings?.defaultTextEncodingName = "UTF-8"
        // The toggle runs only on ACTION_UP. Because the listener returns true for every event,
        // the WebView's own touch handling never runs, so taps inside the content only expand or
        // collapse it.
        headerView?.findViewById<WebView>(R.id.webView)?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) { //当手指松开时
                if (!showAllInfo) {
                    showAllInfo = true
                    showAllIntro()
                } else {
                    showAllInfo = false
                    showLimitIntro()
                }
            }
            true
        }
        headerView?.findViewById<TextView>(R.id.tv_check_all)?.setOnClickListener {
            if (!showAllInfo) {
                showAllInfo = true
                showAllIntro()
            } else {
                showAllInfo = false
                showLimitIntro()
            }
        }
        // A missing exhibition_detail leaves the listeners attached but loads no content.
        val exhibitionDetail = mShowDetailEntity!!.exhibition_detail ?: return
        try {
            val intro = exhibitionDetail.intro
            XLog.i("ycc", "gaowlgwwal=="+intro)
            // Form data, history and cache are cleared before each load, so the intro is not mixed
            // with a previous one. reload then runs right after loadDataWithBaseURL.
            headerView?.findViewById<WebView>(R.id.webView)?.clearFormData()
            headerView?.findViewById<WebView>(R.id.webView)?.clearHistory()
            headerView?.findViewById<WebView>(R.id.webView)?.clearCache(true)
            headerView?.findViewById<WebView>(R.id.webView)?.loadDataWithBaseURL(
                null, intro, "text/html", "UTF-8", null
            )
            headerView?.findViewById<WebView>(R.id.webView)?.reload()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 查看全部简介
     */
    private fun showAllIntro() {
        headerView?.findViewById<TextView>(R.id.tv_check_all)?.text = "收起"
        val drawable = context.resources.getDrawable(R.mipmap.icon_yellow_sq)
        // setCompoundDrawables draws using the drawable's own bounds. Without setBounds the icon
        // would have zero size and stay invisible.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        headerView?.findViewById<TextView>(R.id.tv_check_all)?.setCompoundDrawables(
            null,
            null,
            drawable,
            null
        )
        showAllWebView()
    }

    /**
     * 显示简介
     */
    private fun showLimitIntro() {
        headerView?.findViewById<TextView>(R.id.tv_check_all)?.setText("查看全部")
        val drawable = context.resources.getDrawable(R.mipmap.icon_yellow_zk)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        headerView?.findViewById<TextView>(R.id.tv_check_all)?.setCompoundDrawables(
            null,
            null,
            drawable,
            null
        )
        showLimitView()
    }

    private fun showAllWebView() {

        val wm1 = activity.windowManager
        // The width is the display width minus 10 dp, matching the 5 dp margins on each side. For
        // example, 1080 px at density 3 gives 1080 − 30 = 1050 px with 15 px margins.
        val width1 = wm1.defaultDisplay.width-
        DisplayUtil.dip2px(activity, 10f)
        // WRAP_CONTENT lets the WebView grow to the full height of its content.
        val layoutParams = FrameLayout.LayoutParams(
            width1,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(DisplayUtil.dip2px(activity, 5f), 0, DisplayUtil.dip2px(activity, 5f), 0)
        headerView?.findViewById<WebView>(R.id.webView)?.layoutParams =layoutParams
    }

    /**
     * 限制简介展示的WebView
     */
    private fun showLimitView() {
        val wm1 = activity.windowManager
        val width1 = wm1.defaultDisplay.width-
        DisplayUtil.dip2px(activity, 10f);
        // Uses the same width and margins as showAllWebView. Only the height differs, fixed at
        // intro_height_limit dp so longer content is cut off.
        val layoutParams = FrameLayout.LayoutParams(
            width1,
            DisplayUtil.dip2px(activity, intro_height_limit.toFloat())
        )
        layoutParams.setMargins(DisplayUtil.dip2px(activity, 5f), 0, DisplayUtil.dip2px(activity, 5f), 0)
        headerView?.findViewById<WebView>(R.id.webView)?.layoutParams =
            layoutParams
    }
}
