/*
 * Flat record of an int id and seven string fields. The constructor starts every string as empty
 * and each string setter rejects null through Intrinsics.checkNotNullParameter, so the string
 * getters never return null.
 */
package com.ps.image.rnine.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyInfoObjModel {

    /**
     * Starts at 0 and is the only field whose setter has no null check.
     */
    private int id;

    private String channelId;

    private String channelName;

    private String channelType;

    private String createDate;

    /**
     * pageUrl is the one field that toString reports, so it is what PolicyInfoModel's toString
     * shows for obj.
     */
    private String pageUrl;

    private String privContent;

    private String privUid;

    /**
     * All seven strings are set here explicitly; id is not touched and keeps 0.
     */
    public PolicyInfoObjModel() {
        this.privUid = "";
        this.privContent = "";
        this.channelId = "";
        this.channelName = "";
        this.channelType = "";
        this.pageUrl = "";
        this.createDate = "";
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final String getChannelType() {
        return this.channelType;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final int getId() {
        return this.id;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }

    public final String getPrivContent() {
        return this.privContent;
    }

    public final String getPrivUid() {
        return this.privUid;
    }

    public final void setChannelId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.channelId = str;
    }

    public final void setChannelName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.channelName = str;
    }

    public final void setChannelType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.channelType = str;
    }

    public final void setCreateDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.createDate = str;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setPageUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.pageUrl = str;
    }

    public final void setPrivContent(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.privContent = str;
    }

    public final void setPrivUid(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.privUid = str;
    }

    /**
     * Prints only pageUrl. id and the other six strings are left out of the text, so logs of this
     * object show just the page URL.
     */
    @Override
    public String toString() {
        return "PolicyInfoObjModel(pageUrl='" + this.pageUrl + "')";
    }
}
