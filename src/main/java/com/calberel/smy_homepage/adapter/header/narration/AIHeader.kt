/*
 * Builds the AI narration header that sits above a RecyclerView's items, fills one museum card
 * from a MuseumBean, and sends its taps into AiActivity. getView must run first, because it
 * inflates headerView and every later call reaches views only through that field. Before getView,
 * setData and setTitle change nothing. setData binds the cover, the name and the code tag, then
 * wires two taps. The scan tap goes through onARBtnClick, which picks a "where" mode from the
 * bean's availability flags, and the tv_all_zj tap opens the AI activity by route.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.MuseumBean
import com.bratetra.basecomponet.common.bean.VRBean
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.narration.ui.activity.AiActivity

class AIHeader(
        context: Context,
        var recyclerView: RecyclerView,
        viewModel: HomeVIewModel?
) {

    /**
     * The cast throws ClassCastException unless the context passed in is an Activity; that
     * Activity inflates the header and starts AiActivity.
     */
    var activity: Activity = context as Activity
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var list: List<VRBean>? = null
    var pro_id: Int = 0
    var context: Context = context
    /**
     * The non-null assertion makes a null viewModel fail at construction with
     * NullPointerException.
     */
    var viewModel: HomeVIewModel = viewModel!!

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Passing recyclerView with attachToRoot false gives the header the list's layout params
        // without adding it; the caller places the returned view.
        headerView = activity.layoutInflater.inflate(R.layout.home_ai_header, recyclerView, false)
        return headerView!!
    }

    fun setData(bean: MuseumBean) {
        GlideWrapper.loadImage(bean.intro_pic_id,headerView?.findViewById<View>(R.id.ai_item)?.findViewById<ImageView>(R.id.iv_cover))
        headerView?.findViewById<View>(R.id.ai_item)?.findViewById<TextView>(R.id.tv_name)?.text = bean.name
        // When the flag is anything but "1", INVISIBLE rather than GONE keeps the tag's space in
        // the card's layout.
        if(bean.is_ocr_code_available == "1"){
            headerView?.findViewById<View>(R.id.ai_item)?.findViewById<TextView>(R.id.tv_tag_code)?.visibility = View.VISIBLE
        }else{
            headerView?.findViewById<View>(R.id.ai_item)?.findViewById<TextView>(R.id.tv_tag_code)?.visibility = View.INVISIBLE
        }
        // Each setData call sets these listeners again, replacing the earlier ones, so a scan tap
        // always uses the most recent bean.
        headerView?.findViewById<View>(R.id.ai_item)?.findViewById<TextView>(R.id.tv_scan)?.setOnClickListener {
            onARBtnClick(bean)
        }
        // Opens AiActivity through the router path with no extras, unlike onARBtnClick, which
        // passes where and bean.
        headerView?.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener(View.OnClickListener {
            AppRouter.getInstance()
                    .build("/narration/path/AiActivity")
                    .navigation(context)
        })
    }
    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }
    /**
     * "0" for is_cyrerix_available falls through to the OCR checks: code OCR opens where 4, plain
     * OCR opens where 5, and neither shows a toast. Any other value opens where 0.
     */
    private fun onARBtnClick(cyrerix_info: MuseumBean) {
        if (cyrerix_info.is_cyrerix_available.equals("0")) {
            if (cyrerix_info.is_ocr_code_available.equals("1")) {
                // While Constants.isInAIActiivty is true, the tap does nothing and shows no toast.
                if (!Constants.isInAIActiivty) {
                    val intent = Intent(activity, AiActivity::class.java)
                    intent.putExtra("scenic_id", "0")
                    intent.putExtra("scenic_name", "")
                    intent.putExtra("where", 4)
                    // Since putExtra accepts the bean, MuseumBean is Serializable or Parcelable;
                    // AiActivity gets the whole bean along with where.
                    intent.putExtra("bean", cyrerix_info)
                    activity.startActivity(intent)
                }
            } else if (cyrerix_info.is_ocr_available.equals("1")) {
                if (!Constants.isInAIActiivty) {
                    val intent = Intent(activity, AiActivity::class.java)
                    intent.putExtra("scenic_id", "0")
                    intent.putExtra("scenic_name", "")
                    intent.putExtra("where", 5)
                    intent.putExtra("bean", cyrerix_info)
                    activity.startActivity(intent)
                }
            } else {
                // Reached only when is_cyrerix_available is "0" and neither OCR flag is "1"; the
                // text comes from the narration module's resources.
                Toast.makeText(activity, com.bratetra.narration.R.string.txt_museum_no_ar, Toast.LENGTH_SHORT).show()
            }
        } else {
            // cyrerix_info is a non-null type, so this block always runs.
            cyrerix_info?.let {
                if (!Constants.isInAIActiivty) {
                    val intent = Intent(activity, AiActivity::class.java)
                    intent.putExtra("scenic_id", "0")
                    intent.putExtra("scenic_name", "")
                    intent.putExtra("where", 0)
                    intent.putExtra("bean", cyrerix_info)
                    activity.startActivity(intent)
                }
            }
        }
    }

}
