/*
 * Immutable pair of a display title and a code, both required non-null at construction and exposed
 * only through getters.
 */
package com.ps.image.rnine.entity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageModel {
    private final String code;
    private final String title;

    public LanguageModel(String title2, String code2) {
        Intrinsics.checkNotNullParameter(title2, "title");
        Intrinsics.checkNotNullParameter(code2, "code");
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
