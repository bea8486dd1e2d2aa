/*
 * Loads the protocol on a new thread. NetWorkRequest.get fetches the body, Gson maps it to
 * ArticleVo, AppUtil caches the raw JSON, and the listener hears the result on the main looper.
 * Any exception goes to fail with its message appended, including a non-200 answer or an empty
 * body.
 */
package com.miriria.base_self_innovate.base_network;

import android.os.Handler;
import android.os.Looper;

import com.miriria.base_self_innovate.base_.Constant;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.ArticleVo;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.miriria.base_self_innovate.util.LogUtil;

/**
 * Fetches the protocol (ArticleVo JSON) from Constant.PROXY_SERVER_PROTOCOL and caches it.
 */
public class GetUrlUtils {

    public static void getProtocol(GetprotocolListener listener) {
        String url = Constant.PROXY_SERVER_PROTOCOL;
        new Thread(() -> {
            try {
                String json = NetWorkRequest.get(url);
                ArticleVo articleVo = GsonUtil.GsonToBean(json, ArticleVo.class);
                // A null or empty body parses to null; throwing here sends it down the fail path.
                if (articleVo == null) {
                    throw new IllegalStateException("empty protocol");
                }
                // Caching happens only after parsing succeeds, so this path never stores a body
                // that maps to null.
                AppUtil.saveProtocol(json);
                new Handler(Looper.getMainLooper()).post(() -> listener.success(articleVo));
            } catch (Exception e) {
                LogUtil.e("protocol " + url + " failed: " + e);
                new Handler(Looper.getMainLooper()).post(() -> listener.fail("网络请求失败: " + e.getMessage()));
            }
        }).start();
    }

    public interface GetprotocolListener {
        void success(ArticleVo articleVo);

        void fail(String message);
    }
}
