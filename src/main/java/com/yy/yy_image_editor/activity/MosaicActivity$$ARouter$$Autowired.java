/*
 * Copies the "imagePath" string extra of the launching intent into MosaicActivity.imagePath when
 * the activity calls ARouter inject; the sender must use this same key.
 */
package com.yy.yy_image_editor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MosaicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MosaicActivity substitute = (MosaicActivity)target;
    substitute.imagePath = substitute.getIntent().getStringExtra("imagePath");
  }
}
