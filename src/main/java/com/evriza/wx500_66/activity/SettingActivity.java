/*
 * Shows the settings screen, fills in the app version, and turns taps on its rows into navigation.
 * Both agreement rows open one text screen with a different type value, feedback opens its own
 * screen, and the version row repeats the version in a toast. Quitting and account cancellation
 * both go through logout, and cancellation does so only after a confirmation dialog.
 */
package com.evriza.wx500_66.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evriza.wx500_66.BuildConfig;
import com.evriza.wx500_66.R;
import com.evriza.wx500_66.databinding.ActivitySettingBinding;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.Constant;
import com.miriria.base_self_innovate.util.AppUtil;

@Route(path = Constant.AROUTER_SETTING)
public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding settingBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        settingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        settingBinding.setSettingHandler(new SettingHandler());
        // The version name comes from BuildConfig, so it follows the build without any layout
        // change.
        settingBinding.tvVersion.setText(BuildConfig.VERSION_NAME);
    }

    /**
     * Clears the login flag and goes back to login; log out and account cancellation both end here.
     */
    private void logout() {
        // The flag is cleared, login is opened, and then this screen finishes, which takes it off
        // the back stack so Back from login cannot return to settings.
        AppUtil.saveLogin(false);
        ARouter.getInstance().build(Constant.AROUTER_APP_LOGIN).navigation();
        finish();
    }

    public class SettingHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.ll_user:
                    // Both agreement rows share one route; only the PROTOCOL_TYPE extra tells the
                    // text screen which document to show.
                    ARouter.getInstance().build(Constant.AROUTER_TEXT).withInt(AgreementActivity.PROTOCOL_TYPE, AgreementActivity.AGREEMENT).navigation();
                    break;
                case R.id.ll_secrecy:
                    ARouter.getInstance().build(Constant.AROUTER_TEXT).withInt(AgreementActivity.PROTOCOL_TYPE, AgreementActivity.PRIVACY).navigation();
                    break;
                case R.id.ll_feedback:
                    ARouter.getInstance().build(Constant.AROUTER_FEEDBACK).navigation();
                    break;
                case R.id.ll_version:
                    // Repeats the same version name that onCreate placed in tvVersion.
                    showCustomToast("当前版本：" + BuildConfig.VERSION_NAME);
                    break;
                case R.id.ll_quit:
                    logout();
                    break;
                case R.id.ll_cancellation:
                    // The negative button has no listener and only dismisses the dialog; the
                    // positive button alone calls logout.
                    new AlertDialog.Builder(SettingActivity.this)
                            .setMessage("注销后账号信息将被清除，确定注销吗？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", (dialog, which) -> logout())
                            .show();
                    break;
            }
        }
    }
}
