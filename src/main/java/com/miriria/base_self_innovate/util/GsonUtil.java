/*
 * Thin wrappers around one shared Gson instance, which is thread-safe and reused on every call.
 */
package com.miriria.base_self_innovate.util;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson gson = new Gson();

    /** null when json is null or empty */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }
}
