/*
 * When ARouter injects into an AlbumFrameActivity, sets its imagePath field from the "imagePath"
 * string extra of that activity's intent.
 */
package com.yy.yy_image_editor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumFrameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumFrameActivity substitute = (AlbumFrameActivity)target;
    // getStringExtra returns null when the extra is absent, and that null replaces the field's ""
    // default.
    substitute.imagePath = substitute.getIntent().getStringExtra("imagePath");
  }
}
