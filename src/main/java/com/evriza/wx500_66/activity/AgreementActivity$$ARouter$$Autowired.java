/*
 * Fills AgreementActivity's fields from the launching intent when ARouter injection is invoked on
 * it.
 */
package com.evriza.wx500_66.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AgreementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AgreementActivity substitute = (AgreementActivity)target;
    // The current field value is the fallback, so without a type extra protocolType keeps what it
    // held, which is 0 unless it was set earlier.
    substitute.protocolType = substitute.getIntent().getIntExtra("type", substitute.protocolType);
  }
}
