/*
 * Stand-in for the app's config server (which can't be had): a small HTTP server on 127.0.0.1
 * that serves the protocol texts and the update and function configs from the JSON data files
 * beside this class (stubs/com/evriza/configserver, or the folder in -Dconfigserver.data).
 */
package com.evriza.configserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ConfigServer {
    public static final int SUCCESS = 200;
    /** The update config when the client already has the newest version. */
    public static final int LATEST_VERSION = 10010;
    public static final int BAD_PARAMETER = 10001;

    private final HttpServer server;
    private final File dataDir;

    private ConfigServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/protocol", exchange -> answer(exchange, HttpURLConnection.HTTP_OK, read("protocol.json")));
        server.createContext("/config/update", exchange -> config(exchange, true));
        server.createContext("/config/function", exchange -> config(exchange, false));
        server.start();
    }

    /** Starts on a free port of 127.0.0.1 with the data files of -Dconfigserver.data or stubs/com/evriza/configserver. */
    public static ConfigServer start() {
        return start(new File(System.getProperty("configserver.data", "stubs/com/evriza/configserver")));
    }

    public static ConfigServer start(File dataDir) {
        try {
            return new ConfigServer(dataDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** For Constant.PROXY_SERVER_PROTOCOL: answers the ArticleVo JSON. */
    public String protocolUrl() {
        return base() + "protocol";
    }

    /** For Constant.PROXY_SERVER_URL: the base of config/update and config/function. */
    public String configUrl() {
        return base();
    }

    public void stop() {
        server.stop(0);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Needs PACKAGE_ID and VERSION (integers). The update config answers 200 when the server has a
     * newer version than VERSION, else 10010 (already the newest), both with the update data.
     */
    private void config(HttpExchange exchange, boolean update) throws IOException {
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        JsonObject result = new JsonObject();
        for (String name : new String[]{"PACKAGE_ID", "VERSION"}) {
            if (!isInt(params.get(name))) {
                result.addProperty("code", BAD_PARAMETER);
                result.addProperty("msg", "缺少参数或参数错误: " + name);
                answer(exchange, HttpURLConnection.HTTP_OK, result.toString());
                return;
            }
        }
        JsonObject data = JsonParser.parseString(read(update ? "update.json" : "function.json")).getAsJsonObject();
        int code = SUCCESS;
        String msg = update ? "发现新版本" : "success";
        if (update && Integer.parseInt(params.get("VERSION")) >= data.get("versionCode").getAsInt()) {
            code = LATEST_VERSION;
            msg = "当前已是最新版本";
        }
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        result.add("data", data);
        answer(exchange, HttpURLConnection.HTTP_OK, result.toString());
    }

    private static boolean isInt(String s) {
        return s != null && s.matches("-?\\d+");
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) return params;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) out.write(bytes);
        }
    }
}
