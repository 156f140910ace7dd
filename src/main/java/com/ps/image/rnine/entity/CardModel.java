/*
 * Builds the asset URLs for s1.png to s4.png, returning a new list on each call.
 */
package com.ps.image.rnine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 剧照卡片。
 */
public class CardModel {

    /**
     * 剧照图片路径，每次按同一顺序返回。
     */
    public static List<String> getData2() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            list.add("file:///android_asset/s" + i + ".png");
        }
        return list;
    }
}
