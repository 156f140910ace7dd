/*
 * A title and image-path record that extends LitePal's LitePalSupport, so it can be stored through
 * LitePal's persistence calls. Intrinsics checks keep both strings non-null.
 */
package com.ps.image.rnine.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class MyProduct extends LitePalSupport {
    private String imgPath;
    private String title;

    public MyProduct() {
        this(null, null, 3, null);
    }

    public MyProduct(String title2, String imgPath2) {
        Intrinsics.checkNotNullParameter(title2, "title");
        Intrinsics.checkNotNullParameter(imgPath2, "imgPath");
        this.title = title2;
        this.imgPath = imgPath2;
    }

    /**
     * Mask bits 1 and 2 replace title and imgPath with empty strings. The no-argument constructor
     * passes 3, so a fresh MyProduct has both empty.
     */
    public MyProduct(String str, String str2, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : str, (mask & 2) != 0 ? "" : str2);
    }

    public final String getImgPath() {
        return this.imgPath;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setImgPath(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.imgPath = str;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }
}
