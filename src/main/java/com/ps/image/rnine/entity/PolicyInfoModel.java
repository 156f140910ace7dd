/*
 * Holds a numeric code, a message and a nested PolicyInfoObjModel. The constructor fills msg with
 * an empty string and obj with a fresh object, and the setters reject null, so neither reference
 * is ever null.
 */
package com.ps.image.rnine.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyInfoModel {
    private int code;
    private String msg;

    private PolicyInfoObjModel obj;

    public PolicyInfoModel() {
        this.msg = "";
        this.obj = new PolicyInfoObjModel();
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final PolicyInfoObjModel getObj() {
        return this.obj;
    }

    public final void setCode(int i) {
        this.code = i;
    }

    public final void setMsg(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.msg = str;
    }

    public final void setObj(PolicyInfoObjModel policyInfoObjModel) {
        Intrinsics.checkNotNullParameter(policyInfoObjModel, "<set-?>");
        this.obj = policyInfoObjModel;
    }

    /**
     * The output shows msg in single quotes and shows obj through PolicyInfoObjModel's own
     * toString.
     */
    @Override
    public String toString() {
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ')';
    }
}
