/*
 * Holds a titled, described group of ImgTextSingleInfo entries plus an int type. Every String and
 * List passed to a constructor or setter goes through Intrinsics.checkNotNullParameter, which
 * throws on null, so title, desc and list stay non-null.
 */
package com.ps.image.rnine.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ImgTextInfo {
    private String desc;
    private List<ImgTextSingleInfo> list;
    private String title;
    private int type;

    public ImgTextInfo() {
        this(null, null, 0, null, 15, null);
    }

    public ImgTextInfo(String title2, String desc2, int type2, List<ImgTextSingleInfo> list2) {
        Intrinsics.checkNotNullParameter(title2, "title");
        Intrinsics.checkNotNullParameter(desc2, "desc");
        Intrinsics.checkNotNullParameter(list2, "list");
        this.title = title2;
        this.desc = desc2;
        this.type = type2;
        this.list = list2;
    }

    /**
     * Each set bit of mask replaces the matching argument with a default: bit 1 sets title to
     * empty, bit 2 sets desc to empty, bit 4 sets type to 0 and bit 8 sets list to a new
     * ArrayList. The no-argument constructor passes 15, so all four take defaults.
     */
    public ImgTextInfo(String str, String str2, int i, List list2, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : str, (mask & 2) != 0 ? "" : str2, (mask & 4) != 0 ? 0 : i, (mask & 8) != 0 ? new ArrayList() : list2);
    }

    public final String getDesc() {
        return this.desc;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public final List<ImgTextSingleInfo> getList() {
        return this.list;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final void setDesc(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.desc = str;
    }

    public final void setList(List<ImgTextSingleInfo> list2) {
        Intrinsics.checkNotNullParameter(list2, "<set-?>");
        this.list = list2;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    public final void setType(int i) {
        this.type = i;
    }
}
