/*
 * Shows either the user agreement or the privacy policy in a WebView, with a matching title and a
 * back button that closes the screen. The choice comes from the type extra, which ARouter
 * injection writes into protocolType. The page content comes from protocol data stored by AppUtil.
 */
package com.evriza.wx500_66.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evriza.wx500_66.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.ArticleVo;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.WebViewSettingUtil;

public class AgreementActivity extends BaseActivity {

    public static final String PROTOCOL_TYPE = "type";
    public static final int AGREEMENT = 0;
    public static final int PRIVACY = 1;
    @Autowired(name = PROTOCOL_TYPE)
    int protocolType;

    private TextView title;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();

        setContentView(R.layout.activity_agreement);
        findViewById(R.id.protocol_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title = findViewById(R.id.protocol_title);
        webView = findViewById(R.id.protocol_wv);
        WebViewSettingUtil.setWebViewSetting(webView.getSettings());

        // Must run before initProtocol, because that method reads the injected protocolType.
        ARouter.getInstance().inject(this);
        //初始加载协议内容
        initProtocol();
    }

    private void initProtocol() {
        // Only an explicit type of -1 closes the screen; a missing extra leaves 0.
        if(protocolType == -1){
            finish();
            return;
        }
        // Any value other than PRIVACY, for example 0 or 5, is shown as the user agreement.
        title.setText(protocolType == PRIVACY ? "隐私政策" : "用户协议");

        ArticleVo articleVo = AppUtil.getProtocolVo();
        // With no stored protocol data, the title is set but the page stays empty.
        if(articleVo != null){
            // html加载本地网页
            webView.loadData(protocolType == PRIVACY ? articleVo.getSecrecyProtocol() : articleVo.getUserProtocol(), "text/html;charset=utf8", null);
        }

    }

}
