/*
 * Supplies the load-more footer layout and the ids of its three state views, which the adapter
 * library's LoadMoreView shows one at a time for loading, failed and no more data.
 */
package com.bratetra.basecomponet.common.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.bratetra.basecomponet.R;

/**
 * 列表上拉加载的底部视图（refresh_load_more_view）：加载中 / 加载失败 / 没有更多。
 */
public class RefreshLoadMoreView extends LoadMoreView {

    @Override
    protected int getLayoutId() {
        return R.layout.refresh_load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
