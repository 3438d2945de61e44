/*
 * Converts text to Traditional Chinese when the language setting asks for it, reading the setting
 * again on every call.
 */
package com.minelix.zhongdian.help.language;

import android.preference.PreferenceManager;

import com.github.houbb.opencc4j.util.ZhConverterUtil;
import com.minelix.zhongdian.MyApplication;

public class LanguageFormatHelper {
    /**
     * 语言设置是否为简体, 默认简体
     */
    public static boolean simple() {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).getBoolean("simpleChinese", true);
    }

    /**
     * 设置为繁体时转成繁体, 否则原样返回
     */
    public static String formatContent(String content) {
        // With the default setting, the same string object comes back unchanged.
        return simple() ? content : ZhConverterUtil.toTraditional(content);
    }
}
