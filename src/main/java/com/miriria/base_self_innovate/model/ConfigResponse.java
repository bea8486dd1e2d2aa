/*
 * Holds one InitDataVo; AppUtil.saveConfigResponse turns it into JSON with Gson for storage.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.InitDataVo;

public class ConfigResponse {
    private InitDataVo initDataVo;

    public InitDataVo getInitDataVo() {
        return initDataVo;
    }

    public void setInitDataVo(InitDataVo initDataVo) {
        this.initDataVo = initDataVo;
    }
}
