/*
 * Binds one favorite button, an ImageView, to the favorite state of a single item and keeps the
 * icon in step with the server. The constructor gives a private CollectManager listeners for add,
 * cancel and check, then starts the check. Each success callback updates both the icon and the
 * isCollected flag. collect() uses that flag to choose between cancelling and adding, so a tap
 * toggles the state only after the server has confirmed the previous call.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.widget.ImageView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.CheckFavorResponse;

/**********************************************
 ** Description：帮助 收藏界面 与CollectManager衔接,同时
 * 该类 每个实例代表了一个 实体类 所对应的收藏按钮
 ***********************************************/
public class CollectView {
    private int id;
    private int ty;
    private Activity activity;
    /**
     * Starts false, so a tap sends an add request if it comes before the initial check answers, or
     * when logged out, where no answer comes.
     */
    private boolean isCollected = false;
    private CollectManager collectManager;

    public CollectView(Activity ac, int id,
                       int ty, final ImageView collectIv){
        this.id = id;
        this.ty = ty;
        this.activity  =ac;
        collectManager = new CollectManager(ac);
        collectManager.setAddListener(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCancel(String s) {

            }

            @Override
            public void onSuccess(BaseResponseBean baseResponseBean) {
                ToastUtil.showLongToast( R.string.collect_success);
                collectIv.setImageResource(R.mipmap.icon_favered);
                // The flag changes only on a confirmed success; a failure leaves both the flag and
                // the icon as they were.
                isCollected = true;
            }

            @Override
            public void onError(String s) {
                ToastUtil.showLongToast( R.string.collect_failed);
            }
        });

        collectManager.setCancelListener(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCancel(String s) {

            }

            @Override
            public void onSuccess(BaseResponseBean baseResponseBean) {
                ToastUtil.showLongToast( R.string.cancel_collect_success);
                collectIv.setImageResource(R.mipmap.icon_faver);
                isCollected = false;
            }

            @Override
            public void onError(String s) {

                ToastUtil.showLongToast( R.string.cancel_collect_failed);
            }
        });

        collectManager.setCheckListener(new BaseListener<CheckFavorResponse, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCancel(String s) {

            }

            @Override
            public void onSuccess(CheckFavorResponse baseResponseBean) {
                
                // A missing body or result is reported as a load error and treated as not
                // collected, so a null result draws the empty icon.
                if (baseResponseBean == null || baseResponseBean.getResult() == null){
                    ToastUtil.showLongToast( R.string.load_collect_data_failed);
                    isCollected = false;
                }else {
                    isCollected = baseResponseBean.getResult().is_fav();
                }
                if (!isCollected ) {
                    collectIv.setImageResource(R.mipmap.icon_faver);
                } else {
                    collectIv.setImageResource(R.mipmap.icon_favered);
                }

            }

            @Override
            public void onError(String s) {
                // On a failed check the icon is redrawn from the current flag, which is still
                // false unless an earlier call set it.
                ToastUtil.showLongToast( R.string.load_collect_data_failed);
                if (!isCollected ) {
                    collectIv.setImageResource(R.mipmap.icon_faver);
                } else {
                    collectIv.setImageResource(R.mipmap.icon_favered);
                }
            }
        });
        // The initial check sends the same type that add and cancel use.
        collectManager.checkCollect(id,ty);


    }
    /**
     * 点击了收藏，则根据是否收藏，来采取行动
     */
    public void collect() {
        // For example, if the check reported is_fav true, this tap cancels; once the cancel
        // succeeds the flag becomes false, and the next tap adds.
        if (isCollected) {
            collectManager.cancelCollect(id,ty);
        } else {
            collectManager.addCollect(id,ty);

        }
    }

}
