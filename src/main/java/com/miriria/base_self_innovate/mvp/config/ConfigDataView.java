/*
 * Callbacks a config-loading view receives: begin, finish, a message, and either success with a
 * ConfigResponse or failure text.
 */
package com.miriria.base_self_innovate.mvp.config;

import com.miriria.base_self_innovate.model.ConfigResponse;

public interface ConfigDataView {
    void onBegin();

    void onFinish();

    void onMessageShow(String s);

    void getDataSuccess(ConfigResponse configResponse);

    void getDataFailed(String s);
}
