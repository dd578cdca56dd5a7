/*
 * Shows a fragment's list of courses with their chapters and keeps the highlighted chapter in step
 * with ChapterSelectEvent posts on the event bus, which isEventBusOn enables. passArgument stores
 * the course list and builds a fresh adapter carrying the payed flag. The event handler then
 * updates isSelected on the stored beans and refreshes whichever adapter is current.
 */
package com.bratetra.course.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.bratetra.basecomponet.common.bean.CourseBean
import com.bratetra.basecomponet.common.eventbean.ChapterSelectEvent
import com.bratetra.course.R
import com.bratetra.course.adapter.CourseListAdapter
import com.bratetra.course.databinding.CourseFragmentCourseListBinding
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseListFragment : BaseFragmentEx<CourseFragmentCourseListBinding, CourseVIewModel>() {
    private var courseBeans: ArrayList<CourseBean> = ArrayList()
    /**
     * This is a placeholder adapter; every passArgument call replaces it with one built from the
     * current activity and the payed flag.
     */
    var adapter = CourseListAdapter(activity,false)

    override fun initView() {
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CourseFragmentCourseListBinding {
        return CourseFragmentCourseListBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CourseVIewModel {
        return ViewModelProvider(
            this, CourseFactory.get(mContext)
        ).get(CourseVIewModel::class.java)
    }

    fun passArgument(courseBeans: ArrayList<CourseBean>, payed: Boolean) {
        // The handler below edits the chapter beans in this stored list.
        this.courseBeans = courseBeans
        adapter = CourseListAdapter(activity,payed)
        requireView().findViewById<RecyclerView>(R.id.rec).adapter = adapter
        adapter.setNewData(courseBeans)
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread, which the adapter refresh at the end needs.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ChapterSelectEvent) {
        // Every chapter of every course is visited. isSelected becomes true where audio_id equals
        // the event id and false everywhere else, so the previous highlight is cleared.
        for (bean in courseBeans) {
            for (sbean in bean.chapter) {
                if (sbean.audio_id.equals(event.id)) {
                    sbean.isSelected = true
                }else{
                    sbean.isSelected = false
                }
            }
        }
        adapter.notifyDataSetChanged()
    }
}
