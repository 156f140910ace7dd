/*
 * Pairs a title with a URL, and keeps both non-null through Intrinsics.checkNotNullParameter
 * checks in the two-string constructor and in both setters.
 */
package com.ps.image.rnine.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImgTextSingleInfo {
    private String title;
    private String url;

    public ImgTextSingleInfo() {
        this(null, null, 3, null);
    }

    public ImgTextSingleInfo(String title2, String url2) {
        Intrinsics.checkNotNullParameter(title2, "title");
        Intrinsics.checkNotNullParameter(url2, "url");
        this.title = title2;
        this.url = url2;
    }

    /**
     * Mask bit 1 replaces the title with an empty string and bit 2 does the same for the URL. The
     * no-argument constructor passes 3, which gives two empty strings.
     */
    public ImgTextSingleInfo(String str, String str2, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : str, (mask & 2) != 0 ? "" : str2);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    public final void setUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.url = str;
    }
}
