/*
 * Formats a color as six hex digits: 0xFF336699 gives 336699, with alpha masked off and zero
 * padding.
 */
package com.minelix.zhongdian.utils;

public class ColorUtil {
    /**
     * 颜色转成 "RRGGBB", 不带 '#', 可直接放进 url
     */
    public static String intToString(int color) {
        return String.format("%06X", color & 0xFFFFFF);
    }
}
