// Stand-in for ARouter's SerializationService (arouter-api): the injectors ask for it but call
// none of its methods, and no route table here registers one, so it is only the type.
package com.alibaba.android.arouter.facade.service;

public interface SerializationService {
}
