/*
 * Shows a course introduction: an HTML body in a WebView plus the author's avatar, name and
 * description, all supplied when the host calls passArgument. The author id saved there is what
 * the author panel's click handler, set in initView, routes to the teacher home page, so a tap
 * before passArgument sends the empty default id. loadWebString URL-decodes the stored HTML and
 * loads it into the WebView after clearing its form data, history and cache.
 */
package com.bratetra.course.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.utils.SizeUtils
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.course.R
import com.bratetra.course.databinding.CourseFragmentCourseIntroBinding
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel

import java.net.URLDecoder

class CourseIntroFragment : BaseFragmentEx<CourseFragmentCourseIntroBinding, CourseVIewModel>() {
    var introWeb: String? = null
    var author_id: String? = ""

    override fun initView() {
        requireView().findViewById<ConstraintLayout>(R.id.layoutAuthor).setOnClickListener {
            AppRouter.getInstance()
                .build("/course/path/TeacherHomePageActivity")
                .withString("id", author_id)
                .navigation(activity)
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CourseFragmentCourseIntroBinding {
        return CourseFragmentCourseIntroBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CourseVIewModel {
        return ViewModelProvider(
            this, CourseFactory.get(mContext)
        ).get(CourseVIewModel::class.java)
    }

    /**
     * Uses requireView, so it must be called only after this fragment's view is created; otherwise
     * it throws IllegalStateException.
     */
    fun passArgument(
        webString: String,
        avatarUrl: String,
        author_name: String,
        author_desc: String,
        author_id: String
    ) {
        // The HTML and author id are stored in fields so loadWebString and the author click
        // handler can read them later.
        introWeb = webString
        this.author_id = author_id
        if (requireView().findViewById<WebView>(R.id.web_view) != null) {
            loadWebString()
        }
        GlideWrapper.loadRounddedCornersImage(
            avatarUrl,
            requireView().findViewById(R.id.iv_avatar),
            SizeUtils.dp2px(3F)
        );
        requireView().findViewById<TextView>(R.id.tv_author_name).setText(author_name)
        requireView().findViewById<TextView>(R.id.tv_author_desc).setText(author_desc)
    }

    private fun loadWebString() {
        // A null or empty body returns early, and the WebView keeps whatever it showed before.
        if (introWeb == null || introWeb == "") {
            return
        }
        try {
            // The body arrives URL-encoded: for example "%3Cp%3EHi+there%3C%2Fp%3E" decodes to
            // "<p>Hi there</p>", since "+" becomes a space. A malformed escape throws, the catch
            // below swallows it, and nothing is loaded.
            val decode = URLDecoder.decode(introWeb, "UTF-8")
            XLog.i("ycc", "gaowlgwwal==$decode")
            requireView().findViewById<WebView>(R.id.web_view).clearFormData()
            requireView().findViewById<WebView>(R.id.web_view).clearHistory()
            requireView().findViewById<WebView>(R.id.web_view).clearCache(true)
            // Loaded as text/html with no base URL and no history URL.
            requireView().findViewById<WebView>(R.id.web_view)
                .loadDataWithBaseURL(null, decode, "text/html", "UTF-8", null)
        } catch (e: Exception) {
        }
    }
}
