package com.calberel.smy_user.ui.activity.my_service

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 点赞：收藏页的同一套界面和分类筛选，数据换成点赞分类（user/like_type_list）和点赞列表
 * （user/like_list），两者都回到收藏页观察的 like_type_list / like_list。
 */
@Route(path = "/User/path/FabulousActivity")
class FabulousActivity : CollectionActivity() {

    override fun initToolBar() {
        mToolBarTitle.text = "点赞"
    }

    override fun initData() {
        mViewModel.like_type_list()
    }

    override fun refData(page: Int) {
        // The spinner stays on until like_list reports SUCCESS or ERROR.
        binding.swipeRefreshLayout.isRefreshing = true
        mViewModel.like_list(type_id, page)
    }
}
