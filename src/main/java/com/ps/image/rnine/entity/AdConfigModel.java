/*
 * Has no setters or constructor, so its values are only read after being filled from the reply.
 */
package com.ps.image.rnine.entity;

import java.util.Map;

/**
 * Ad configuration from the back end, e.g.
 * {"code":200,"obj":{"appName":"...","huawei":"..."},"closeAd":0,"vacation":1}.
 */
public class AdConfigModel {
    private int code;
    /**
     * Maps string keys to string values, as in the example above.
     */
    private Map<String, String> obj;
    /**
     * 1 关闭广告
     */
    private int closeAd;
    private int vacation;

    public int getCode() {
        return code;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }
}
