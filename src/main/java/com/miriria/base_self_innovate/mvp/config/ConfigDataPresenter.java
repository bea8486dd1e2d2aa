/*
 * Fetches startup configuration over the network and reports it to a ConfigDataView. getConfigData
 * picks a request by code: 1 calls updateConfigData, 2 calls loadConfigData, and any other code
 * does nothing. On success, both paths use GsonUtil to turn the result's data into a
 * ConfigResponse for getDataSuccess; on failure they pass the error string to getDataFailed. Only
 * the function request forwards its begin and end events to the view. start and stop drive the
 * view's onBegin and onFinish without making any request.
 */
package com.miriria.base_self_innovate.mvp.config;

import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.enums.ConfigTypeEnum;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.vo.InitDataVo;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.miriria.base_self_innovate.util.LogUtil;

public class ConfigDataPresenter implements BasePresenter {

    private ConfigDataView configDataView;


    public ConfigDataPresenter(ConfigDataView configDataView) {
        this.configDataView = configDataView;
    }

    /**
     * An unknown code starts no request, so the view never gets a success or failure callback.
     */
    public void getConfigData(int configType){
        LogUtil.d("configType:"+configType);
        if(configType==ConfigTypeEnum.UPDATE_TYPE.getType()){
            //第一个  强制更新包情况获取
            requestUpdateConfig();
        }else if(configType==ConfigTypeEnum.FUNCTION_TYPE.getType()){
            //功能包的话直接走这个接口
            requestFunctionConfig();
        }

    }

    /*配置功能开关情况 初始化接口返回10010时也按成功处理*/
    private void requestUpdateConfig(){
        NetWorkRequest.updateConfigData(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult vo) {
                // This request returns an InitDataVo, which is wrapped in a new ConfigResponse.
                // The function request instead parses its data as a whole ConfigResponse.
                InitDataVo initDataVo = GsonUtil.GsonToBean(vo.getData(), InitDataVo.class);
                ConfigResponse  response=new ConfigResponse();
                response.setInitDataVo(initDataVo);
                configDataView.getDataSuccess(response);
            }

            @Override
            public void onFail(NetWordResult errorVo, String errorStr) {
                LogUtil.e("fail:"+GsonUtil.GsonToString(errorVo));
                // For code 10010 the error's data is parsed exactly like a success payload; every
                // other code goes to getDataFailed.
                if(errorVo.getCode()==10010){
                    InitDataVo initDataVo = GsonUtil.GsonToBean(errorVo.getData(), InitDataVo.class);
                    ConfigResponse  response=new ConfigResponse();
                    response.setInitDataVo(initDataVo);
                    configDataView.getDataSuccess(response);
                }else{
                    configDataView.getDataFailed(errorStr);
                }
            }

            // These are empty, so the view's loading state is not driven by this request; callers
            // that need it use start and stop.
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {
            }
        }));

    }

    /*配置功能开关情况 */
    private void requestFunctionConfig(){
        NetWorkRequest.loadConfigData(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult vo) {

                // The function endpoint's data maps directly onto ConfigResponse, with no wrapping
                // step.
                ConfigResponse configResponse = GsonUtil.GsonToBean(vo.getData(), ConfigResponse.class);
                configDataView.getDataSuccess(configResponse);
            }

            @Override
            public void onFail(NetWordResult errorVo, String errorStr) {
                LogUtil.d("config  fail:"+GsonUtil.GsonToString(errorVo));
                configDataView.getDataFailed(errorStr);
            }

            @Override
            public void onBegin() {
                // The view gets onBegin before the request and onFinish after it, so it can show
                // and hide progress around the call.
                configDataView.onBegin();
            }

            @Override
            public void onEnd() {
                configDataView.onFinish();
            }
        }));

    }

    /**
     * Only notifies the view; it issues no request.
     */
    @Override
    public void start() {
        configDataView.onBegin();
    }

    @Override
    public void stop() {
        configDataView.onFinish();
    }


}
