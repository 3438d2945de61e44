/*
 * Holds a four-color theme and saves it. importThemeConfig returns false for a null config or any
 * missing color. Otherwise it parses each color with Color.parseColor, and only then writes the
 * whole object as JSON to the default shared preferences. There are no setters, so the fields are
 * filled from JSON keyed by field name.
 */
package com.minelix.zhongdian.view.books.mboile.model.theme;

import android.graphics.Color;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.minelix.zhongdian.MyApplication;

/**
 * 主题配置, 颜色为 "#RRGGBB"
 */
public class ThemeConfigDo {
    /**
     * Preference key; any reader of the saved theme has to use the same string.
     */
    public static final String KEY_THEME_CONFIG = "themeConfig";
    private String primaryColor;
    private String accentColor;
    private String backgroundColor;
    private String textColorPrimary;

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getAccentColor() {
        return accentColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTextColorPrimary() {
        return textColorPrimary;
    }

    /**
     * 保存有效的配置; 为空或缺少颜色时返回 false, 颜色格式错误时抛出 IllegalArgumentException
     */
    public static boolean importThemeConfig(ThemeConfigDo config) {
        if (config == null || config.primaryColor == null || config.accentColor == null
                || config.backgroundColor == null || config.textColorPrimary == null) {
            return false;
        }
        // These four calls are made only for their exceptions. A value such as "#12" throws here,
        // before the write below, so a malformed color never reaches preferences.
        Color.parseColor(config.primaryColor);
        Color.parseColor(config.accentColor);
        Color.parseColor(config.backgroundColor);
        Color.parseColor(config.textColorPrimary);
        PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).edit()
                .putString(KEY_THEME_CONFIG, new Gson().toJson(config)).apply();
        return true;
    }
}
