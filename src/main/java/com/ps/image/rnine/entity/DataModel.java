/*
 * Serializable so a whole entry can be passed in an Intent extra or Bundle; the public fields are
 * filled by Gson from films.json or set by ArticleModel.
 */
package com.ps.image.rnine.entity;

import java.io.Serializable;

/**
 * 影视条目：标题、内容（HTML，或资讯的 HTML 资源路径）、封面和类型。
 */
public class DataModel implements Serializable {
    public String title;
    public String content;
    public String img;
    public String type;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }
}
