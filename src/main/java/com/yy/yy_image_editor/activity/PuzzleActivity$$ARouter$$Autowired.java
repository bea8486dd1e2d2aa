/*
 * Fills PuzzleActivity.imagePaths from the "imagePaths" serializable extra during ARouter
 * injection, casting it to ArrayList<String>. A missing extra gives null, which replaces the empty
 * default list.
 */
package com.yy.yy_image_editor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PuzzleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PuzzleActivity substitute = (PuzzleActivity)target;
    substitute.imagePaths = (ArrayList<String>)substitute.getIntent().getSerializableExtra("imagePaths");
  }
}
