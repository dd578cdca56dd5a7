/*
 * Builds and fills the header view for an exhibition detail list shown in a RecyclerView. getView
 * must run first: it inflates the layout, keeps it in headerView and wires the picture and video
 * buttons to the picture grid route. setData then stores the entity, pulls out the exhibition and
 * museum beans and calls refreshDetailUI. refreshDetailUI copies exhibition fields into the
 * header's views and wires taps on the address and hall name, which open the map guide or the
 * museum page using the museum bean.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.entity.ShowDetailEntity
import com.calberel.smy_basemodule.manager.ImagesManager
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ShowDetailBean
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.narration.R
import com.bratetra.narration.ui.activity.MapGuideActivity
import com.bratetra.narration.viewmodel.NarrationVIewModel

import java.io.Serializable

class ShowHeader(
    context: Context,
    recyclerView: RecyclerView,
    viewModel: NarrationVIewModel?
) {
    var context: Context = context
    /**
     * The cast throws ClassCastException if the given context is not an Activity.
     */
    var activity: Activity = context as Activity
    var recyclerView: RecyclerView = recyclerView
    var headerView: View? = null
    var list: List<Menu_list>? = null
    var broadCastPointBean: BroadCastPointBean? = null
    /**
     * The parameter is nullable, but passing null throws here, so a view model is required.
     */
    var viewModel: NarrationVIewModel = viewModel!!

    var mShowDetailBean: ShowDetailBean? = null
    var mScenicDetailBean: ScenicDetailBean? = null
    var mShowDetailEntity: ShowDetailEntity? = null
    var alreadySetVideo = false

    var scenicIntroPopupWindow: ScenicIntroPopupWindow? = null
    var layoutInflater: LayoutInflater? = null
    var scenics: HomeNarrationEntity.ScenicType? = null

    fun getView():View {
        layoutInflater=LayoutInflater.from(context)
        // attachToRoot is false: the recycler view only supplies layout params, and the caller
        // decides where the header is added.
        val contentView =
            activity.layoutInflater.inflate(R.layout.head_show_detail, recyclerView, false)
        headerView = contentView
        contentView.findViewById<LinearLayout>(R.id.ll_pic).setOnClickListener {
            // The id is read when the click happens, so a click before setData sends a null id.
            AppRouter.getInstance().build("/narration/path/PictureGridActivity")
                .withString("id", mShowDetailBean?.id)
                .withInt("from", ImagesManager.IMG_FROM_SHOW)
                .navigation(context)
        }
        contentView.findViewById<LinearLayout>(R.id.layoutVideos).setOnClickListener {
            // Same route as the picture button, but with a different source constant and isPic
            // false, to list videos.
            AppRouter.getInstance().build("/narration/path/PictureGridActivity")
                .withString("id", mShowDetailBean?.id)
                .withInt("from", ImagesManager.IMG_FROM_DESTINATION)
                .withBoolean("isPic", false)
                .navigation(context)
        }

        return contentView
    }

    /**
     * 设置基本数据
     */
    fun setData(data: ShowDetailEntity) {
        mShowDetailEntity = data
        mShowDetailEntity?.let {
            mShowDetailBean = it.exhibition_detail
            mScenicDetailBean = mShowDetailEntity?.museum_detail

            refreshDetailUI()
        }
    }
    //刷新基本信息
    fun refreshDetailUI(){
        // Does nothing before setData. If getView has not run, headerView is null and every view
        // update and listener below is skipped.
        mShowDetailEntity?.let {
            val exhibition_detail = it.exhibition_detail
            if (exhibition_detail != null) {
                GlideWrapper.loadImageGIF(exhibition_detail.main_pic,headerView?.findViewById<ImageView>(R.id.iv_header_pic2))
                headerView?.findViewById<TextView>(R.id.tv_name)
                    ?.setText(exhibition_detail.name)
                headerView?.findViewById<TextView>(R.id.tv_time)
                    ?.setText(exhibition_detail.exhibition_time)
                headerView?.findViewById<TextView>(R.id.tv_hall_name)
                    ?.setText(exhibition_detail.exhibition_address)
                headerView?.findViewById<TextView>(R.id.tv_address)
                    ?.setText(exhibition_detail.scenic_address)

                headerView?.findViewById<TextView>(R.id.ticket_price)
                    ?.text = exhibition_detail.ticket_price
                headerView?.findViewById<TextView>(R.id.tv_pic_count)
                    ?.text = exhibition_detail.pics_num
                headerView?.findViewById<TextView>(R.id.tv_video_count)
                    ?.text = exhibition_detail.vods_num
            }

            // Listeners are set on each refresh, replacing earlier ones, and are set even when
            // exhibition_detail is null.
            headerView?.findViewById<TextView>(R.id.tv_address)?.setOnClickListener {
                navigate()
            }

            headerView?.findViewById<TextView>(R.id.tv_hall_name)?.setOnClickListener {
                // The museum bean is read at click time; without it the tap does nothing.
                mScenicDetailBean?.let {
                    AppRouter.getInstance()
                        .build("/narration/path/ScenicHomeActivity2")
                        .withString("id", it.id.toString())
                        .navigation(activity)
                }
            }
        }
    }
    /**
     * 打开地图导览页
     */
    private fun navigate() {
        // Without museum detail the tap on the address has no effect.
        if (mScenicDetailBean != null) {
            val googleIntent = Intent(context, MapGuideActivity::class.java)
            googleIntent.putExtra("OPENTYPE", 1)
            // The cast requires ScenicDetailBean to be Serializable, otherwise it throws before
            // the activity starts.
            googleIntent.putExtra("scenicDetailBean", mScenicDetailBean as Serializable)
            context.startActivity(googleIntent)
        }
    }
}
