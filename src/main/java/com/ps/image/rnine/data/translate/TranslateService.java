/*
 * Runs each request on a new thread. The thread reads the whole picture file, encodes it as Base64
 * without line breaks, posts it as a form, and delivers the reply through a main-looper Handler.
 * One OkHttpClient is shared by all calls so its connection pool is reused.
 */
package com.ps.image.rnine.data.translate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.ps.image.rnine.R;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts a picture (Base64, form field "image") with the languages "from" and "to" to the picture
 * translation address in R.string.translate_url and hands the reply back on the main thread.
 */
public class TranslateService {
    private static final OkHttpClient client = new OkHttpClient();

    public static void translate(Context context, String picturePath, String from, String to, TranslateCallback callback) {
        String url = context.getString(R.string.translate_url);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File file = new File(picturePath);
                // The buffer is sized from the file length, and readFully fills it completely or
                // throws, so a short read ends in onError.
                byte[] bytes = new byte[(int) file.length()];
                try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                    in.readFully(bytes);
                }
                String image = Base64.encodeToString(bytes, Base64.NO_WRAP);
                FormBody body = new FormBody.Builder().add("from", from).add("to", to).add("image", image).build();
                try (Response response = client.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
                    String json = response.body().string();
                    // code and json are copied into locals because the posted lambdas run after
                    // the response has been closed.
                    int code = response.code();
                    if (response.isSuccessful()) {
                        main.post(() -> callback.onSuccess(json));
                    } else {
                        main.post(() -> callback.onError("翻译失败：" + code));
                    }
                }
            } catch (Exception e) {
                // Any failure, from reading the file to the network call, reports e.getMessage(),
                // which may be null.
                main.post(() -> callback.onError("翻译失败：" + e.getMessage()));
            }
        }).start();
    }
}
