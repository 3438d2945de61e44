/*
 * Gives a random identifier for this install. It is stored in default preferences, so it stays the
 * same across calls.
 */
package com.minelix.zhongdian.utils.device;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.minelix.zhongdian.MyApplication;

import java.util.UUID;

public class DeviceUtil {
    /**
     * 首次调用时生成, 之后从配置中读取
     */
    public static String getUuid() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
        String uuid = preferences.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // apply writes in the background, but later reads see the value at once.
            preferences.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
