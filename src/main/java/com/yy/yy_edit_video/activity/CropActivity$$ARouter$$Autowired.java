/*
 * Sets CropActivity's videoPath from its starting intent, so inject belongs after the activity is
 * created with that intent and before anything uses the path.
 */
package com.yy.yy_edit_video.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies intent extras into CropActivity fields when ARouter inject is called.
 */
public class CropActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type throws ClassCastException here.
    CropActivity substitute = (CropActivity)target;
    substitute.videoPath = substitute.getIntent().getStringExtra("videoPath");
  }
}
