/*
 * Shows messages as toasts. The showLongToast overloads share one static Toast built from the
 * application context and reuse it by changing its text, so a new message replaces the one showing
 * instead of queuing behind it. showTextToas inflates a custom centered layout into a new short
 * toast on each call and accepts either a string resource id or the text itself.
 */
package com.bratetra.basecomponet.common.utils.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.StringUtils;

public class ToastUtil {
    /**
     * Created by the first showLongToast call and kept for the life of the process; it holds the
     * application context, so no activity is kept alive by it.
     */
    private static Toast mToast = null;

    /**
     * The Activity parameter is not read; the toast always uses the application context.
     */
    public static void showLongToast(Activity activity, String message) {
        if (mToast == null) {
            mToast = Toast.makeText(BaseComponetContext.getApplication(), message, Toast
                    .LENGTH_LONG);
        } else {
            mToast.setText(message);
        }
        mToast.show();
    }

    public static void showLongToast(String message) {
        if (mToast == null) {
            mToast = Toast.makeText(BaseComponetContext.getApplication(), message, Toast
                    .LENGTH_LONG);
        } else {
            mToast.setText(message);
        }
        mToast.show();
    }

    public static void showLongToast(Activity activity, int stringId) {
        // Errors such as an unknown resource id are caught and printed, so the call shows nothing
        // instead of crashing.
        try {
            if (mToast == null) {
                mToast = Toast.makeText(BaseComponetContext.getApplication(),
                        BaseComponetContext.getApplication().getResources().getString(stringId), Toast
                        .LENGTH_LONG);
            } else {
                mToast.setText(BaseComponetContext.getApplication().getResources().getString
                        (stringId));
            }
            mToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 提示信息（因为系统的Toast的参数中只有字符串才能正常提示）
     *
     * @param id 参数类型 与系统Toast的参数要求不一样，此处为R.string类型的变量，而不是字符串
     */
    public static void showTextToas(Context context, int id) {
        // Resolves the resource id to text first, because the custom layout's TextView is given a
        // String.
        String message = StringUtils.getString(id);
        showTextToas(context, message);

    }

    /**
     * 自定义的Toast
     *
     * @param context
     * @param message
     */
    public static void showTextToas(Context context, String message) {
        // Inflated with a null parent, so the root's own layout params are not applied; the layout
        // must contain a TextView with id tv_message or the next line throws.
        View toastview = LayoutInflater.from(context).inflate(
                R.layout.toast_text_layout, null);
        TextView text = (TextView) toastview.findViewById(R.id.tv_message);
        text.setText(message);
        // A new Toast each time, so back-to-back calls queue one after another instead of
        // replacing each other like showLongToast does.
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastview);
        toast.show();
    }
}
