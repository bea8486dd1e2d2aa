package com.miriria.base_self_innovate.model.vo;

/**
 * The config the server sends at start: its current version, whether updating is forced, a notice.
 */
public class InitDataVo {
    private int versionCode;
    private boolean forceUpdate;
    private String notice;
}
