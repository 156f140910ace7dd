/*
 * Call init once, before requests go through RxHttp. It passes an OkHttp client with 10-second
 * limits and the base_url resource to RxHttp.init.
 */
package com.ps.image.rnine.util;

import android.app.Application;

import com.ps.image.rnine.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.RxHttp;

/**
 * Sets up RxHttp with the app's OkHttp client and the back-end base URL.
 */
public class RxHttpManager {

    public static void init(Application app) {
        // Each limit applies to its own phase, so one slow request can take longer than 10 seconds
        // in total.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttp.init(client, app.getString(R.string.base_url));
    }
}
