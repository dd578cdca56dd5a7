/*
 * Lists recommended courses handed in by the host through passArgument. Tapping one opens
 * CoursePlayActivity with that course's id and closes the current host activity. The view model is
 * created but not used for this list.
 */
package com.bratetra.course.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.bratetra.basecomponet.common.bean.HotCourseBean
import com.bratetra.course.R
import com.bratetra.course.adapter.NewCourseAdapter
import com.bratetra.course.databinding.CourseFragmentRecomCourseBinding
import com.bratetra.course.ui.activity.CoursePlayActivity
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel

class CourseRecommendFragment : BaseFragmentEx<CourseFragmentRecomCourseBinding, CourseVIewModel>() {

    override fun initView() {
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CourseFragmentRecomCourseBinding {
        return CourseFragmentRecomCourseBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CourseVIewModel {
        return ViewModelProvider(
            this, CourseFactory.get(mContext)
        ).get(CourseVIewModel::class.java)
    }

    /**
     * Uses requireView, so it must be called after the view exists. Each call sets a new adapter,
     * and clicks index the list passed in, so position n opens newCourseBeans[n].id.
     */
    fun passArgument(newCourseBeans: List<HotCourseBean>) {
        val adapter = NewCourseAdapter(activity, 0)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        adapter.setNewData(newCourseBeans)
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            var hotCourseBean = newCourseBeans.get(position)
            val intent = Intent(activity, CoursePlayActivity::class.java)
            intent.putExtra("id", hotCourseBean.id)
            // The host is finished before the play screen starts, so pressing back from the new
            // course skips the screen the tap came from.
            activity?.finish()
            activity?.startActivity(intent)
        }
    }


}
