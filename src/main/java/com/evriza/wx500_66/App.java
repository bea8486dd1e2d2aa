/*
 * Sets up the ARouter navigation library and the AppUtil helper once, as the application process
 * starts.
 */
package com.evriza.wx500_66;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.util.AppUtil;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        AppUtil.init(this);
    }
}
