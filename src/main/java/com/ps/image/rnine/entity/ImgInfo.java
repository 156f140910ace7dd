package com.ps.image.rnine.entity;

import g.d0.d.g_2;
import g.d0.d.j_2;

/**
 * Holds one image URL; the setter and the one-argument constructor both put the value through
 * j_2.e before storing it.
 */
public final class ImgInfo {
    private String url;

    public ImgInfo() {
        this(null, 1, null);
    }

    public ImgInfo(String url2) {
        j_2.e(url2, "url");
        this.url = url2;
    }

    public ImgInfo(String str, int mask, g_2 defaultConstructorMarker) {
        // Bit 1 of mask replaces str with "", so the no-arg form starts with an empty url.
        this((mask & 1) != 0 ? "" : str);
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String str) {
        j_2.e(str, "<set-?>");
        this.url = str;
    }
}
