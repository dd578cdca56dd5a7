/*
 * Ties a favourite icon to one item's collected state, using a CollectManager to query, add and
 * remove the collection. The constructor installs all three listeners before calling checkCollect,
 * so the first check result has somewhere to land. Each listener updates isCollected and swaps the
 * icon between icon_faver and icon_favered. collect() toggles by sending a cancel when isCollected
 * is true and an add when it is false.
 */
package com.bratetra.basecomponet.collect;

import android.app.Activity;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.CheckFavorResponse;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.calberel.smy_basemodule.manager.BaseListener;

public class CollectView {
    /**
     * Local copy of the server state, changed only by the listeners; it stays false until a check
     * or add succeeds, so a tap before the check answers sends an add.
     */
    private boolean isCollected = false;
    private CollectManager collectManager;
    private int id, ty;
    private Activity activity;

    public CollectView(Activity ac, final int id, final int ty, final ImageView collectIv) {
        this.id = id;
        this.ty = ty;
        activity = ac;
        collectManager = new CollectManager(ac);

        // A successful add marks the item collected and shows the filled icon; a failed add shows
        // a toast and leaves both the state and the icon unchanged.
        collectManager.setAddListener(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCancel(String s) {

            }

            @Override
            public void onSuccess(BaseResponseBean data) {
                ToastUtil.showLongToast(activity, R.string.collect_success);
                collectIv.setImageResource(R.mipmap.icon_favered);
                isCollected = true;

                XLog.i("gaowl0", "Gwoxlxlxs==00=" + isCollected);
            }

            @Override
            public void onError(String message) {
                ToastUtil.showLongToast(activity, R.string.collect_failed);
            }
        });

        // The mirror of the add listener: success clears isCollected and shows the empty icon,
        // failure only shows a toast.
        collectManager.setCancelListener(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCancel(String s) {

            }

            @Override
            public void onSuccess(BaseResponseBean baseResponseBean) {

                ToastUtil.showLongToast(activity, R.string.cancel_collect_success);
                collectIv.setImageResource(R.mipmap.icon_faver);
                isCollected = false;
                XLog.i("gaowl0", "Gwoxlxlxs==111=" + isCollected);
            }

            @Override
            public void onError(String message) {
                ToastUtil.showLongToast(activity, R.string.cancel_collect_failed);
            }
        });

        collectManager.setCheckListener(new BaseListener<CheckFavorResponse, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCancel(String message) {

            }

            @Override
            public void onSuccess(CheckFavorResponse baseResponseBean) {
                // A null bean or null result counts as not collected and shows a toast; otherwise
                // is_fav() from the result decides, and the icon is then redrawn from the new
                // value.
                if (baseResponseBean != null && baseResponseBean.getResult() != null) {
                    XLog.i("ycc", "gowlalsy==" + new Gson().toJson(baseResponseBean.getResult()));
                    isCollected = baseResponseBean.getResult().is_fav();
                } else {
                    ToastUtil.showLongToast(activity, R.string.load_collect_data_failed);
                    isCollected = false;
                    XLog.i("gaowl0", "Gwoxlxlxs==22=" + isCollected);
                }
                if (!isCollected) {
                    collectIv.setImageResource(R.mipmap.icon_faver);

                } else {
                    collectIv.setImageResource(R.mipmap.icon_favered);
                }
            }

            @Override
            public void onError(String message) {
                // On a failed check, isCollected keeps its previous value (false on first load),
                // and the icon is redrawn from it.
                ToastUtil.showLongToast(activity, R.string.load_collect_data_failed);
                XLog.i("gaowl0", "Gwoxlxlxs==33=" + isCollected);
                if (!isCollected) {
                    collectIv.setImageResource(R.mipmap.icon_faver);

                } else {
                    collectIv.setImageResource(R.mipmap.icon_favered);
                }
            }
        });

        // Runs last so every listener is already set; with no login token it returns without a
        // callback, and the icon keeps whatever image it already had.
        collectManager.checkCollect(id, ty);
    }

    /**
     * The choice uses isCollected as last reported, which changes only when a response arrives,
     * not when a request is sent.
     */
    public void collect() {
        XLog.i("gaowl0", "Gwoxlxlxs==" + isCollected);
        if (isCollected) {
            collectManager.cancelCollect(id, ty);
        } else {
            collectManager.addCollect(id, ty);
        }
    }
}
