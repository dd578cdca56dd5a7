/*
 * Decides whether a scenic area is unlocked and reports the answer, with a price string, through
 * IUnLock. Both checks first look for a local file with FileUtil.checkFile and answer (true, "0")
 * at once. Otherwise isUnLock asks PayManager and passes on the server's price, while isUnLock_New
 * asks MyDataManager and always reports the price "777". setIUnLock must be called before either
 * check, because every path calls the listener directly.
 */
package com.calberel.smy_basemodule.manager.scenic;

import android.app.Activity;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.MyDataManager;
import com.calberel.smy_basemodule.manager.PayManager;
import com.bratetra.basecomponet.common.bean.CheckIsPayResponse;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.io.File;

public class ScenicManager {

    private Activity activity;
    private String offlineDir;
    private IUnLock iUnLock;
    private PayManager payManager;
    private ScenicDetailManager scenicDetailManager;
    MyDataManager myDataManager;

    private Boolean isUnLock = false;

    public ScenicManager(Activity activity) {
        this.activity = activity;

        File file = activity.getExternalFilesDir("scenics");
        if (file != null) {
            offlineDir = activity.getExternalFilesDir("scenics").getAbsolutePath();
        } else {
            ToastUtil.showLongToast(activity, R.string.can_not_get_starage_state);
        }
        scenicDetailManager = new ScenicDetailManager(activity);
        payManager = new PayManager(activity);
        myDataManager = new MyDataManager(activity);
    }

    public void setIUnLock(IUnLock iUnLock) {
        this.iUnLock = iUnLock;
    }


    /**
     * A null response reports (false, "888") and a missing result reports (false, "999999").
     * Otherwise a pay_status of 1 or a price of "0" counts as unlocked, and the server's price is
     * passed through.
     */
    public void isUnLock(final int parentId) {

        if (FileUtil.checkFile(parentId)) {
            XLog.i("ycc", "gagagappq==111");
            iUnLock.onSuccess(true, "0");
            return;
        }

        payManager.setCheckPayListener(new PayManager.CheckPayListener() {
            @Override
            public void onSuccess(CheckIsPayResponse checkIsPayResponse) {

                if (checkIsPayResponse == null) {
                    iUnLock.onSuccess(false, "888");

                    return;
                }
                CheckIsPayResponse.Result result = checkIsPayResponse.getResult();

                if (result != null) {
                    if (result.getPay_status() == 1 || result.getPrice().equals("0")) {
                        XLog.i("ycc", "gagagappq==222");
                        iUnLock.onSuccess(true, result.getPrice());
                    } else {
                        XLog.i("ycc", "gagagappq==333");
                        iUnLock.onSuccess(false, result.getPrice());
                    }
                } else {
                    XLog.i("ycc", "gagagappq==444");

                    iUnLock.onSuccess(false, "999999");
                }
            }
        });

        payManager.checkIsPay("" + parentId);
    }




    /**
     * Used by ScenicInfoManager.getScenicDetail. The "777" price it sends passes that method's
     * null and "888" checks, so loading always proceeds once the listener fires, whatever hasPay
     * is.
     */
    public void isUnLock_New(final int parentId) {

        if (FileUtil.checkFile(parentId)) {
            XLog.i("ycc", "gagagappq==111");
            iUnLock.onSuccess(true, "0");
            return;
        }

        myDataManager.setHasPayListener(new MyDataManager.HasPayListener() {
            @Override
            public void onSuccess(Boolean hasPay) {
                iUnLock.onSuccess(hasPay, "777");

            }
        });

        myDataManager.checkHasPayScenic("" + parentId);
    }


    public interface IUnLock {
        void onSuccess(boolean isUnLock, String price);
    }
}
