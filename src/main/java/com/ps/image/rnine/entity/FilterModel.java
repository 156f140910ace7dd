/*
 * Immutable pair of an icon resource id and a title for one filter.
 */
package com.ps.image.rnine.entity;

/**
 * 滤镜：图标和名称
 */
public class FilterModel {
    private final int icon;
    private final String title;

    public FilterModel(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
