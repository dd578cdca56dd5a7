/*
 * Teacher profile page. initData registers observers, then requests the teacher detail and the
 * user's followed-guide data. The detail response fills the header and course list and is kept in
 * guider, which the follow and share buttons read. Follow state combines the detail flag with the
 * locally loaded follow map, and refMyData redraws it when that map arrives.
 */
package com.bratetra.course.ui.activity

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.GuiderInfoBean
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.course.R
import com.bratetra.course.adapter.NewCourseAdapter
import com.bratetra.course.databinding.CourseActivityTeacherHomepageBinding
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 老师个人主页：头像、名字、认证、口号、简介，课程数、粉丝数、收听数，和他的课程列表（点开课程）。
 * “关注”经 addFavorite(uid, 16) 关注这位导游，未登录先去登录。intent 的 id 是导游的 uid。
 */
@Route(path = "/course/path/TeacherHomePageActivity")
class TeacherHomePageActivity : BaseActivityEx<CourseActivityTeacherHomepageBinding, CourseVIewModel>() {

    /**
     * Guide uid from the intent; null if absent, and still passed to getTeacherDetail.
     */
    var id: String? = null
    /**
     * Null until the detail response arrives; until then follow does nothing and share gets no
     * share info.
     */
    var guider: GuiderInfoBean? = null
    val adapter: NewCourseAdapter by lazy { NewCourseAdapter(this, 0) }

    override fun initParam() {
        id = intent.getStringExtra("id")
    }

    override fun initView() {
        openImmersionBarTitleBar(binding.cltTitle, true)
        binding.rec.adapter = adapter
        // Opens the course player with the tapped course's id.
        adapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance()
                .build("/course/path/CoursePlayActivity")
                .withString("id", this.adapter.data[position].id).navigation(this)
        }
        binding.llFollow.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                ToastUtil.showLongToast(this, R.string.please_login_first)
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this)
                return@setOnClickListener
            }
            // Ignored until the detail has loaded.
            val bean = guider ?: return@setOnClickListener
            // 已关注的不再重复提交
            if (isFollowing(bean)) return@setOnClickListener
            viewModel.addFavorite(bean.uid, 16)
            // Marked as followed locally right away, so the label flips without waiting for a
            // response.
            bean.is_following = 1
            showFollow(bean)
        }
        binding.ivShare.setOnClickListener {
            // Empty strings go in for the four text arguments; the share content comes from
            // setShareInfoAll, which gets null before the detail loads.
            val shareDialog = ShareDialog(this, ShareDialog.JUST_SHARE, "", "", "", "")
            shareDialog.setShareInfoAll(guider?.share_info)
            shareDialog.show()
        }
    }

    override fun initData() {
        viewModel.getTeacherDetail.observe(this, Observer { resource ->
            when (resource!!.status) {
                Resource.Status.SUCCESS -> resource.data?.let { showGuider(it) }
                else -> {
                }
            }
        })
        // When the follow data refreshes, redraw the button if the teacher is already loaded.
        viewModel.refMyData.observe(this, Observer { guider?.let { showFollow(it) } })
        viewModel.getMyData(MyDataType.guider_follow)
        // The observers above are registered before these requests start.
        viewModel.getTeacherDetail(id)
    }

    private fun showGuider(bean: GuiderInfoBean) {
        guider = bean
        GlideWrapper.loadImage(bean.default_bg, binding.ivBg)
        GlideWrapper.loadRoundImage(bean.avatar_url, binding.ivAvatar)
        binding.tvName.text = bean.nickname
        binding.tvAuthentic.visibility = if (bean.is_certificated == 1) View.VISIBLE else View.GONE
        binding.tvSlogan.text = bean.guider_slogan
        binding.tvDesc.text = bean.guider_tips
        // total_course is converted with toString; fans_num and listen_cnt are set directly.
        binding.tvCourseNum.text = bean.total_course.toString()
        binding.tvFanNum.text = bean.fans_num
        binding.tvListenerNum.text = bean.listen_cnt
        showFollow(bean)
        adapter.setNewData(bean.course_info)
    }

    /**
     * 关注状态：接口给的 is_following，或本地“我的数据”里关注过的导游
     */
    private fun isFollowing(bean: GuiderInfoBean): Boolean {
        // Either source is enough; the local map is looked up by uid.
        return bean.is_following == 1 || viewModel.getMap_follow_Guider(bean.uid) != null
    }

    private fun showFollow(bean: GuiderInfoBean) {
        binding.tvFollow.setText(if (isFollowing(bean)) R.string.course_followed else R.string.course_follow)
        // The plus icon shows only while not following.
        binding.ivIconFollow.visibility = if (isFollowing(bean)) View.GONE else View.VISIBLE
    }

    override fun getBinding(): CourseActivityTeacherHomepageBinding {
        return CourseActivityTeacherHomepageBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): CourseVIewModel {
        return ViewModelProvider(this, CourseFactory.get(mContext))[CourseVIewModel::class.java]
    }
}
