/*
 * Exposes the theme primary color by delegating to ThemeStore.
 */
package com.minelix.zhongdian.utils.theme;

import android.content.Context;

public class ThemeUtil {
    public static int getPrimaryColor(Context context) {
        return ThemeStore.primaryColor(context);
    }
}
