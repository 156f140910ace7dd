/*
 * An article is a DataModel whose content and filePath both hold the HTML path in assets; the four
 * entries are fixed in code.
 */
package com.ps.image.rnine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯：内容是文章 HTML 在 assets 中的路径，与 filePath 相同。
 */
public class ArticleModel extends DataModel {
    public String filePath;

    public ArticleModel(String title, String img, String filePath) {
        this.title = title;
        this.img = img;
        // content is set to the path as well, so code that reads only DataModel.content gets the
        // asset path.
        this.content = filePath;
        this.filePath = filePath;
    }

    public static List<ArticleModel> getData1() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("老电影修复的那些事", "file:///android_asset/s1.png", "article/a1.html"));
        list.add(new ArticleModel("剧照里的光影构图", "file:///android_asset/s2.png", "article/a2.html"));
        list.add(new ArticleModel("手机也能拍出电影感", "file:///android_asset/s3.png", "article/a3.html"));
        list.add(new ArticleModel("海报配色小技巧", "file:///android_asset/s4.png", "article/a4.html"));
        return list;
    }
}
