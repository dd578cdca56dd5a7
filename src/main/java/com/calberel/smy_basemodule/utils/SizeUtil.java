/*
 * Converts bytes to whole megabytes, rounding down; 1.5 MB gives 1, and anything under 1 MB gives
 * 0.
 */
package com.calberel.smy_basemodule.utils;

public class SizeUtil {

    public static int BtoM(long size){
        int size_mb = (int) (size/1024/1024);
        if(size_mb>1){
            return size_mb;
        }else if(size_mb>0){
            return 1;
        }else
            return 0;
    }
}
