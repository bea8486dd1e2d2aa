/*
 * Runs ConfigDataPresenter against a local HTTP server whose reply body each test sets, and
 * records in one string what the presenter calls on its ConfigDataView. start binds the server to
 * a free loopback port and points Constant.PROXY_SERVER_URL at it, so the presenter's requests
 * land there. request stores the body, calls getConfigData and pumps the main looper until a
 * success or failure has been recorded, and for type 2 also a finish. The body field is set on the
 * test thread and read on the server's handler thread.
 */
package com.miriria.base_self_innovate.mvp.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.miriria.base_self_innovate.base_.Constant;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The answer codes of the config requests and what the view gets for each. */
@RunWith(RobolectricTestRunner.class)
public class ConfigDataPresenterTest {
    /**
     * Created before each test and stopped after it.
     */
    private HttpServer server;
    /**
     * volatile because the server's handler thread reads it while the test thread sets it before
     * each request.
     */
    private volatile String body;
    /**
     * Log of view callbacks, each entry ending with ';'; cleared at the start of every request.
     */
    private final StringBuilder seen = new StringBuilder();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; the backlog argument 0 asks for the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // An empty body gives status 500 with length -1, which HttpServer takes as no response
            // body; any other body is sent with status 200 and its exact UTF-8 byte length.
            exchange.sendResponseHeaders(body.isEmpty() ? 500 : 200, body.isEmpty() ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The presenter is expected to read this static base, so it must be set before request
        // runs; the trailing slash lines up with the "/" context.
        Constant.PROXY_SERVER_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Returns "" on the main looper's thread and a marker otherwise, so an expected string such as
     * "success:..." only matches when the callback ran on the UI thread.
     */
    private static String offUi() {
        return Looper.myLooper() == Looper.getMainLooper() ? "" : "off UI thread;";
    }

    /** What the view was told, after the request to a server answering {@code answer} ("" = HTTP 500). */
    private String request(int type, String answer) throws InterruptedException {
        body = answer;
        seen.setLength(0);
        // onMessageShow records nothing, so messages never appear in the expected strings.
        new ConfigDataPresenter(new ConfigDataView() {
            public void onBegin() { seen.append("begin;"); }
            public void onFinish() { seen.append("finish;"); }
            public void onMessageShow(String s) { }
            public void getDataSuccess(ConfigResponse r) { seen.append(offUi()).append("success:").append(GsonUtil.GsonToString(r)).append(';'); }
            public void getDataFailed(String s) { seen.append(offUi()).append("failed:").append(s).append(';'); }
        }).getConfigData(type);
        // Waits up to 20 s of wall time; the reply comes in on another thread, so each pass idles
        // the main looper to run what the presenter posted back.
        long end = System.currentTimeMillis() + 20000;
        // For type 2 the loop also waits for "finish", which comes after the result in the
        // expected order begin, failed, finish.
        while (!seen.toString().contains("success") && !seen.toString().contains("failed")
                || type == 2 && !seen.toString().contains("finish")) {
            if (System.currentTimeMillis() > end) fail("no answer: " + seen);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return seen.toString();
    }

    @Test
    public void updateConfigCodes() throws Exception {
        // The same data object must come back as initDataVo when GsonUtil writes out the
        // ConfigResponse.
        String data = "{\"versionCode\":3,\"forceUpdate\":false,\"notice\":\"n\"}";
        assertEquals("success:{\"initDataVo\":" + data + "};",
                request(1, "{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}"));
        // Code 10010 carrying data is also a success, like 200.
        assertEquals("success:{\"initDataVo\":" + data + "};",
                request(1, "{\"code\":10010,\"msg\":\"latest\",\"data\":" + data + "}"));
        // Code 10001 without data reaches getDataFailed with the server's msg as its text.
        assertEquals("failed:missing VERSION;",
                request(1, "{\"code\":10001,\"msg\":\"missing VERSION\"}"));
    }

    @Test
    public void failedRequestsReachGetDataFailed() throws Exception {
        // Both an HTTP 500 and a 200 whose body is not JSON must end in getDataFailed.
        assertTrue(request(1, "").startsWith("failed:"));
        assertTrue(request(1, "not json").startsWith("failed:"));
        // Type 2 must produce exactly begin, one failure with a non-empty message, then finish,
        // all on the UI thread.
        String function = request(2, "");
        assertTrue(function, function.matches("begin;failed:.+;finish;"));
    }
}
