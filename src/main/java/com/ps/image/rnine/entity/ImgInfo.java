package com.ps.image.rnine.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one image URL; the setter and the one-argument constructor both put the value through
 * Intrinsics.checkNotNullParameter before storing it.
 */
public final class ImgInfo {
    private String url;

    public ImgInfo() {
        this(null, 1, null);
    }

    public ImgInfo(String url2) {
        Intrinsics.checkNotNullParameter(url2, "url");
        this.url = url2;
    }

    public ImgInfo(String str, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask replaces str with "", so the no-arg form starts with an empty url.
        this((mask & 1) != 0 ? "" : str);
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.url = str;
    }
}
