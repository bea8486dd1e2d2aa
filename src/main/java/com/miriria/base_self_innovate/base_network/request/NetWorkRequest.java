/*
 * Builds a config URL from Constant values, reports onBegin on the caller's thread, and then does
 * the GET on a new thread. The JSON answer is split into code, msg and data as a NetWordResult.
 * Any failure becomes code -1 with a message. The result is posted through a shared main-looper
 * Handler to NetWorkCallBack.onResult, which routes it by code.
 */
package com.miriria.base_self_innovate.base_network.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miriria.base_self_innovate.base_.Constant;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Config requests to Constant.PROXY_SERVER_URL, made off the UI thread; the callback runs on the UI thread.
 */
public class NetWorkRequest {
    public static final String UPDATE_CONFIG = "config/update";
    public static final String FUNCTION_CONFIG = "config/function";

    /**
     * Created once for the class; every result is delivered through it on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /** 强更包配置 */
    public static void updateConfigData(NetWorkCallBack callBack) {
        request(UPDATE_CONFIG, callBack);
    }

    /** 功能包配置 */
    public static void loadConfigData(NetWorkCallBack callBack) {
        request(FUNCTION_CONFIG, callBack);
    }

    private static void request(String api, NetWorkCallBack callBack) {
        // Example: api config/update gives PROXY_SERVER_URL followed by
        // config/update?PACKAGE_ID=…&VERSION=…&PACKAGE=…, with the Constant values pasted in.
        String url = Constant.PROXY_SERVER_URL + api + "?PACKAGE_ID=" + Constant.PACKAGE_ID
                + "&VERSION=" + Constant.VERSION + "&PACKAGE=" + Constant.PACKAGE;
        // This call runs before the thread starts, so onBegin always comes before onResult.
        callBack.onBegin();
        new Thread(() -> {
            NetWordResult result;
            try {
                JsonObject json = JsonParser.parseString(get(url)).getAsJsonObject();
                JsonElement data = json.get("data");
                // A missing code makes get("code") return null and the call throw, which lands in
                // the catch as code -1. A data value that is absent or JSON null becomes null; any
                // other value keeps its JSON text, so a string value keeps its quotes.
                result = new NetWordResult(json.get("code").getAsInt(),
                        json.has("msg") ? json.get("msg").getAsString() : "",
                        data == null || data.isJsonNull() ? null : data.toString());
            } catch (Exception e) {
                LogUtil.e("request " + url + " failed: " + e);
                result = new NetWordResult(-1, "网络请求失败: " + e.getMessage(), null);
            }
            // Copied into a final local because result is assigned in two branches and the lambda
            // needs an effectively final variable.
            NetWordResult answer = result;
            handler.post(() -> callBack.onResult(answer));
        }).start();
    }

    /** Body of a GET answered with HTTP 200; anything else throws. */
    public static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Ten-second limits to connect and to read.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // Thrown inside the try so that finally still disconnects.
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Reads until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The whole body is decoded as UTF-8.
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}
