/*
 * Shows a short toast through the App context, so callers need no Context.
 */
package com.ps.image.rnine.util;

import android.widget.Toast;

import com.ps.image.rnine.App;

public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
