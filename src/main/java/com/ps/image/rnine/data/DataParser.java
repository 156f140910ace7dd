/*
 * Reads films.json from the assets and maps it with Gson onto a list of DataModel; the TypeToken
 * keeps the element type for the generic list.
 */
package com.ps.image.rnine.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ps.image.rnine.entity.DataModel;

import java.util.List;

/**
 * 读取内置的影视列表（assets/films.json）。
 */
public class DataParser {

    public static List<DataModel> getDataList() {
        String json = ResourceData.readAsset("films.json");
        return new Gson().fromJson(json, new TypeToken<List<DataModel>>() {
        }.getType());
    }
}
