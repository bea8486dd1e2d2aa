/*
 * Runs the start-up sequence: fetch protocol data, show a consent dialog on first launch, then
 * load remote config, store it, and route to the main or login screen. Each step continues from
 * the previous step's callback, so the callbacks fix the order, not onCreate. Any failure along
 * the way shows a toast and closes the screen through getDataFailed.
 */
package com.evriza.wx500_66.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evriza.wx500_66.R;
import com.evriza.wx500_66.dialog.PPDialog;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.Constant;
import com.miriria.base_self_innovate.base_network.GetUrlUtils;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.vo.ArticleVo;
import com.miriria.base_self_innovate.mvp.config.ConfigDataPresenter;
import com.miriria.base_self_innovate.mvp.config.ConfigDataView;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.ContentParse;

public class LaunchActivity extends BaseActivity implements ConfigDataView {
    private ConfigDataPresenter configPresenter;
    /**
     * Set only on the first-launch path, just before showPPUA reads it.
     */
    private ArticleVo mArticleVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        // Created with this activity as its view, so results come back through getDataSuccess and
        // getDataFailed.
        configPresenter = new ConfigDataPresenter(this);

        // Nothing else happens on the launch screen until the protocol fetch succeeds; a failed
        // fetch is told like a failed config request.
        GetUrlUtils.getProtocol(new GetUrlUtils.GetprotocolListener() {
            @Override
            public void success(ArticleVo articleVo) {
                //初始化协议成功后，判断首次登录还是第二次登录
                if(AppUtil.isFirst()){
                    mArticleVo = articleVo;
                    showPPUA();
                }else {
                    initConfig();
                }
            }

            @Override
            public void fail(String message) {
                getDataFailed(message);
            }
        });
    }

    /**
     * 展示协议弹窗
     */
    private void showPPUA() {
        PPDialog ppDialog = new PPDialog(this);
        ppDialog.titleTv.setText(mArticleVo.getUserAuthTipTitle());
        ppDialog.contentTv.setText(ContentParse.getRichText(this,mArticleVo.getUserAuthTip()));
        ppDialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(ppDialog)
                .setCancelable(false)
                .create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        // Refusing only closes the dialog. The first-launch flag is left unchanged and no config
        // is loaded.
        ppDialog.dismissTv.setOnClickListener(view -> dialog.dismiss());
        ppDialog.confirmTv.setOnClickListener(view -> {
            // Accepting starts the config load and clears the first-launch flag through
            // AppUtil.setFirst.
            initConfig();
            AppUtil.setFirst(false);
            dialog.dismiss();
        });
        ppDialog.dismissTv.setText(mArticleVo.getRefuseButtonTitle());
        ppDialog.confirmTv.setText(mArticleVo.getAgreeButtonTitle());
        dialog.show();

    }

    private void initConfig() {
        // 如果为外链部署域名为空,此时先使用默认域名测试
        if(Constant.PROXY_SERVER_URL.equals("")){
            // When the proxy URL is empty, two fixed URLs are checked first; if neither answers,
            // this fails like a config request.
            checkUrl("https://bucket-one.example/icon/1627980829854-500-66-1.png","https://bucket-two.example/icon/1627980830047-500-66-1.png", new RequestListener() {
                @Override
                public void success() {
                    loadData();
                }

                @Override
                public void fail() {
                    getDataFailed("网络请求失败");
                }
            });
            // Returns here so that loadData runs only from the URL check's success callback, not
            // twice.
            return;
        }
        loadData();
    }

    private void loadData() {
        configPresenter.getConfigData(Constant.APP_TYPE);
    }

    private void next(){
        // Routes by the stored login flag, then finishes so that back does not return to this
        // screen.
        if(AppUtil.getLogin()){
            ARouter.getInstance().build("/app/main").navigation();
        }else {
            ARouter.getInstance().build("/app/login").navigation();
        }
        finish();
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String s) {

    }

    @Override
    public void getDataSuccess(ConfigResponse configResponse) {
        // 获取配置信息成功，缓存到本地
        AppUtil.saveConfigResponse(configResponse);
        // The config is saved before navigation, so it is already stored when the next screen
        // opens.
        next();
    }

    @Override
    public void getDataFailed(String s) {
        // Shows why the config could not be had and closes, instead of waiting on this screen.
        showCustomToast(s);
        finish();
    }
}
