/*
 * Fills AddWaterActivity's videoPath from the intent that opened it, so inject must run once the
 * activity has its intent and before the field is read.
 */
package com.yy.yy_edit_video.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies intent extras into AddWaterActivity fields when ARouter inject is called.
 */
public class AddWaterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddWaterActivity substitute = (AddWaterActivity)target;
    // Null when the intent carries no "videoPath" string extra.
    substitute.videoPath = substitute.getIntent().getStringExtra("videoPath");
  }
}
