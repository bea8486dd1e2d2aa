package com.miriria.base_self_innovate.util;

import android.webkit.WebSettings;

public class WebViewSettingUtil {
    /** Settings for the local HTML pages: UTF-8, fitted to the screen width. */
    public static void setWebViewSetting(WebSettings webSettings) {
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }
}
