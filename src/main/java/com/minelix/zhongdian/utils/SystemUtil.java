/*
 * Returns the device model name from Build.MODEL.
 */
package com.minelix.zhongdian.utils;

import android.os.Build;

public class SystemUtil {
    public static String getPhoneModel() {
        return Build.MODEL;
    }
}
