/*
 * Reports a theme import to MobclickAgent, passing the theme config string as the event label.
 */
package com.minelix.zhongdian.help.umeng;

import com.minelix.zhongdian.MyApplication;
import com.umeng.analytics.MobclickAgent;

/**
 * 统计事件
 */
public class ZdEventHelper {
    public static void importThemeEvent(String themeConfig) {
        MobclickAgent.onEvent(MyApplication.getInstance(), "import_theme", themeConfig);
    }
}
