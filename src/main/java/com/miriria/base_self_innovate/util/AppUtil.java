/*
 * Static accessors over one private SharedPreferences file named by PREFS; stored objects pass
 * through GsonUtil as JSON strings. init must run before any other method, because sp() reads the
 * stored Application.
 */
package com.miriria.base_self_innovate.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.vo.ArticleVo;

/**
 * App state kept in SharedPreferences: first run, login, config and the cached protocol.
 */
public class AppUtil {
    public static final String PREFS = "base_self_innovate";
    public static final String KEY_FIRST = "first";
    public static final String KEY_LOGIN = "login";
    public static final String KEY_CONFIG = "config_response";
    public static final String KEY_PROTOCOL = "protocol";

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    private static SharedPreferences sp() {
        // Throws NullPointerException if init has not been called, since application is still
        // null.
        return application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isFirst() {
        // Defaults to true, so a fresh install counts as a first run until setFirst(false) is
        // called.
        return sp().getBoolean(KEY_FIRST, true);
    }

    public static void setFirst(boolean first) {
        // apply updates the in-memory values at once and writes to disk in the background.
        sp().edit().putBoolean(KEY_FIRST, first).apply();
    }

    public static boolean getLogin() {
        return sp().getBoolean(KEY_LOGIN, false);
    }

    public static void saveLogin(boolean login) {
        sp().edit().putBoolean(KEY_LOGIN, login).apply();
    }

    public static void saveConfigResponse(ConfigResponse configResponse) {
        sp().edit().putString(KEY_CONFIG, GsonUtil.GsonToString(configResponse)).apply();
    }

    public static void saveProtocol(String articleJson) {
        sp().edit().putString(KEY_PROTOCOL, articleJson).apply();
    }

    public static ArticleVo getProtocolVo() {
        // Returns null when no protocol was saved, because a null string maps to null.
        return GsonUtil.GsonToBean(sp().getString(KEY_PROTOCOL, null), ArticleVo.class);
    }
}
