package com.ps.image.rnine.entity;

import g.d0.d.j_2;

/**
 * Both fields are final and there are no setters, so title and code stay as constructed.
 */
public final class LanguageModel {
    private final String code;
    private final String title;

    public LanguageModel(String title2, String code2) {
        j_2.e(title2, "title");
        j_2.e(code2, "code");
        this.title = title2;
        this.code = code2;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getTitle() {
        return this.title;
    }
}
