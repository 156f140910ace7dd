/*
 * viewType is fixed at creation so an adapter can pick the row layout, while content and
 * translation are set afterwards and stay null until then.
 */
package com.ps.image.rnine.entity;

/**
 * One row of a voice-translation chat: the layout id that shows it, what was said and its translation.
 */
public class TranslateVoiceModel {
    private final int viewType;
    private String content;
    private String translation;

    public TranslateVoiceModel(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}
