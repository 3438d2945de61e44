/*
 * Date and duration formatting for reading time.
 */
package com.minelix.zhongdian.help.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ReadTimeHelper {
    private static final ReadTimeHelper instance = new ReadTimeHelper();

    public static ReadTimeHelper getInstance() {
        return instance;
    }

    /**
     * 今天的日期, 格式 yyyy-MM-dd
     */
    public static String todayDate() {
        // Creates a new formatter on each call, using the device time zone and locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * 秒数转成显示用的时长, 如 "1小时15分钟"
     */
    public String getShowTime(long seconds) {
        // Example: 4500 seconds gives 1 hour and 15 minutes. 3599 gives 0 hours, so only 59
        // minutes are shown. Leftover seconds are dropped.
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        return hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟";
    }
}
