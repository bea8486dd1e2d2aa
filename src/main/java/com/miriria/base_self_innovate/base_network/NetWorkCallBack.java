/*
 * Passes onBegin straight through. onResult chooses onSuccess or onFail by the result's code and
 * then calls onEnd.
 */
package com.miriria.base_self_innovate.base_network;

/**
 * Hands a server answer to the BaseCallBack: code 200 is success, any other code fails.
 */
public class NetWorkCallBack {
    public static final int SUCCESS = 200;

    private final BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    public void onBegin() {
        callBack.onBegin();
    }

    public void onResult(NetWordResult result) {
        if (result.getCode() == SUCCESS) {
            callBack.onSuccess(result);
        } else {
            callBack.onFail(result, result.getMsg());
        }
        // onEnd follows both branches, so anything opened in onBegin can be closed here.
        callBack.onEnd();
    }

    public interface BaseCallBack {
        void onSuccess(NetWordResult vo);

        void onFail(NetWordResult errorVo, String errorStr);

        void onBegin();

        void onEnd();
    }
}
