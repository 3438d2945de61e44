/*
 * Shared helper that reads the background-image setting and paints a view with the theme
 * background color.
 */
package com.minelix.zhongdian.help.background;

import android.preference.PreferenceManager;
import android.view.View;

import com.minelix.zhongdian.MyApplication;
import com.minelix.zhongdian.utils.theme.ThemeStore;

public class ContainerBgHelper {
    private static final ContainerBgHelper instance = new ContainerBgHelper();

    public static ContainerBgHelper getInstance() {
        return instance;
    }

    /**
     * 是否设置了背景图
     */
    public boolean bgImg() {
        // Defaults to false, so until the setting is saved, callers such as drawBg fall back to
        // the theme color.
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).getBoolean("bgImg", false);
    }

    public void drawBgColor(View view) {
        view.setBackgroundColor(ThemeStore.backgroundColor(view.getContext()));
    }
}
