/*
 * The nested DataModel shadows entity.DataModel inside this class and only holds pasteImg; callers
 * read the image through getData().getPasteImg().
 */
package com.ps.image.rnine.entity;

/**
 * Reply of the picture translation: error_code 0 means success, data.pasteImg is the translated
 * picture as Base64.
 */
public class PictureTranslateModel {
    private int error_code;
    private String error_msg;
    private DataModel data;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public DataModel getData() {
        return data;
    }

    public static class DataModel {
        private String pasteImg;

        public String getPasteImg() {
            return pasteImg;
        }
    }
}
