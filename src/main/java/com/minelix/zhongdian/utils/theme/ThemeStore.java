/*
 * Keeps four theme colors in a private preferences file named theme_store. Writers set all four
 * together, and each reader falls back to its resource color when nothing is stored.
 */
package com.minelix.zhongdian.utils.theme;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import com.minelix.zhongdian.R;

/**
 * 主题颜色, 未设置时取 colors.xml 中的默认值
 */
public class ThemeStore {

    private static SharedPreferences prefs(Context context) {
        // This file is separate from the default preferences, so theme keys never mix with
        // settings such as nightTheme.
        return context.getSharedPreferences("theme_store", Context.MODE_PRIVATE);
    }

    public static void setColors(Context context, int primary, int accent, int background, int textPrimary) {
        // One editor and one apply commit all four colors together.
        prefs(context).edit()
                .putInt("primary_color", primary)
                .putInt("accent_color", accent)
                .putInt("background_color", background)
                .putInt("text_color_primary", textPrimary)
                .apply();
    }

    public static int primaryColor(Context context) {
        // The default is resolved from resources on each call, following the given context's
        // configuration.
        return prefs(context).getInt("primary_color", ContextCompat.getColor(context, R.color.primary));
    }

    public static int accentColor(Context context) {
        return prefs(context).getInt("accent_color", ContextCompat.getColor(context, R.color.accent));
    }

    public static int backgroundColor(Context context) {
        return prefs(context).getInt("background_color", ContextCompat.getColor(context, R.color.background));
    }

    public static int textColorPrimary(Context context) {
        return prefs(context).getInt("text_color_primary", ContextCompat.getColor(context, R.color.text_primary));
    }
}
