/*
 * Registered at /app/login, this login screen shows the agreement prompt as rich text with
 * tappable links. On login it requires the agreement checkbox to be ticked. Logging in here only
 * stores a logged-in flag and opens /app/main; no credentials are read.
 */
package com.evriza.wx500_66.activity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evriza.wx500_66.R;
import com.evriza.wx500_66.databinding.ActivityLoginBinding;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.ArticleVo;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.ContentParse;

@Route(path = "/app/login")
public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding loginBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginBinding.setLoginHandler(new LoginHandler());

        init();
    }

    private void init() {
        ArticleVo articleVo = AppUtil.getProtocolVo();
        loginBinding.tvAgreement.setText(ContentParse.getRichText(this, articleVo.getPactTipTitle()));

        // LinkMovementMethod makes the links inside the rich text respond to taps.
        loginBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // The reminder toast is shown once when the screen opens, and again on each login attempt
        // with the box unticked.
        showCustomToast(getString(R.string.pleaseRedUP));

    }

    public class LoginHandler{
        public void onClick(View view){
            switch (view.getId()){
                case R.id.tv_login:
                    if(!loginBinding.checkbox.isChecked()){
                        showCustomToast(getString(R.string.pleaseRedUP));
                        return;
                    }
                    // The flag is saved before navigating, so on a later launch LaunchActivity,
                    // which routes on AppUtil.getLogin, goes straight to main.
                    AppUtil.saveLogin(true);
                    ARouter.getInstance().build("/app/main").navigation();
                    finish();
                    break;
            }
        }
    }

}
