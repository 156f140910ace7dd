/*
 * Receives the raw reply body or an error message.
 */
package com.ps.image.rnine.data.translate;

/**
 * Result of TranslateService.translate, called on the main thread.
 */
public interface TranslateCallback {
    void onSuccess(String json);

    void onError(String msg);
}
