/*
 * Application entry point that publishes itself as a static instance for code that has no Context.
 * At startup it copies any saved theme colors into ThemeStore.
 */
package com.minelix.zhongdian;

import android.app.Application;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.minelix.zhongdian.utils.GsonUtils;
import com.minelix.zhongdian.utils.theme.ThemeStore;
import com.minelix.zhongdian.view.books.mboile.model.theme.ThemeConfigDo;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before upThemeStore and before any helper calls getInstance; earlier callers
        // would get null.
        instance = this;
        upThemeStore();
    }

    public boolean isNightTheme() {
        // Reads the nightTheme setting on every call and returns false if it was never saved.
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("nightTheme", false);
    }

    /**
     * 把保存的主题配置写入 ThemeStore
     */
    public void upThemeStore() {
        // A missing setting gives a null string, which Gson turns into null. In that case no
        // colors are written and ThemeStore keeps its resource defaults.
        ThemeConfigDo config = GsonUtils.parseJObject(PreferenceManager.getDefaultSharedPreferences(this)
                .getString(ThemeConfigDo.KEY_THEME_CONFIG, null), ThemeConfigDo.class);
        if (config != null) {
            // Color.parseColor throws IllegalArgumentException on a stored string it cannot parse.
            ThemeStore.setColors(this, Color.parseColor(config.getPrimaryColor()), Color.parseColor(config.getAccentColor()),
                    Color.parseColor(config.getBackgroundColor()), Color.parseColor(config.getTextColorPrimary()));
        }
    }
}
