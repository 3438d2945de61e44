/*
 * Parses JSON into the given class; null input gives null, and malformed JSON throws.
 */
package com.minelix.zhongdian.utils;

import com.google.gson.Gson;

public class GsonUtils {
    public static <T> T parseJObject(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
