/*
 * ARouter injector for EditorImageActivity: inject casts the target and copies the "imagePath"
 * string extra of its launching Intent into the activity's imagePath field.
 */
package com.yy.yy_image_editor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditorImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditorImageActivity substitute = (EditorImageActivity)target;
    // imagePath is null when the Intent carries no such extra.
    substitute.imagePath = substitute.getIntent().getStringExtra("imagePath");
  }
}
