/*
 * Input checks: a phone check that shows its failure reason as a toast, and a letters-or-digits
 * pattern test.
 */
package com.calberel.smy_basemodule.utils;

import android.app.Activity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 检查的工具类
 */
public class CheckUtil {

    /**
     * 验证电话号码的合法性
     *
     * @param data
     * @param phoneNumber
     * @return
     */
    public static boolean isPhoneNumber(Activity data, String phoneNumber) {
        String message = "";
        if (phoneNumber == null || "".equals(phoneNumber)) {
            message = "手机号码不能为空";
        } else {
            // Only the length is checked, so any 11-character string passes, whether it is digits
            // or not.
            if (phoneNumber.length() != 11) {
                message = "手机号码格式不正确";
            }
        }

        // An empty message means no check failed.
        if (!"".equals(message)) {
            com.bratetra.basecomponet.common.utils.view.ToastUtil.showTextToas(data, message);
            return false;
        } else {
            return true;
        }
    }

    //判断 是否 数字或字母
    public static boolean isNumOrEnglish(String s) {
        // The * quantifier lets an empty string match, so it returns true; a null s throws from
        // matcher.
        Pattern p = Pattern.compile("[0-9a-zA-Z]*");
        Matcher m = p.matcher(s);
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }
}
