/*
 * Read-only holder that Gson fills by reflection, so each private field name must match its JSON
 * key.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * The protocol texts: consent dialog, login line and the two agreement pages (HTML).
 */
public class ArticleVo {
    /**
     * A key missing from the JSON leaves its field null, so callers of any getter must allow for
     * null.
     */
    private String userAuthTipTitle;
    private String userAuthTip;
    private String refuseButtonTitle;
    private String agreeButtonTitle;
    private String pactTipTitle;
    private String userProtocol;
    private String secrecyProtocol;

    public String getUserAuthTipTitle() {
        return userAuthTipTitle;
    }

    public String getUserAuthTip() {
        return userAuthTip;
    }

    public String getRefuseButtonTitle() {
        return refuseButtonTitle;
    }

    public String getAgreeButtonTitle() {
        return agreeButtonTitle;
    }

    public String getPactTipTitle() {
        return pactTipTitle;
    }

    public String getUserProtocol() {
        return userProtocol;
    }

    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }
}
