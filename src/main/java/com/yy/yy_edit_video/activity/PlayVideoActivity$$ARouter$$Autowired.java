/*
 * Copies the launching Intent's "videoPath" string extra into PlayVideoActivity.videoPath when
 * ARouter.inject runs.
 */
package com.yy.yy_edit_video.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PlayVideoActivity; the field becomes null when the extra is absent.
    PlayVideoActivity substitute = (PlayVideoActivity)target;
    substitute.videoPath = substitute.getIntent().getStringExtra("videoPath");
  }
}
