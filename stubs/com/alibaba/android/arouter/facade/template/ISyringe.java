// Stand-in for ARouter's ISyringe (arouter-api): a generated <Target>$$ARouter$$Autowired class
// copies the intent extras into the target's @Autowired fields.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
