// Stand-in for XXPermissions (not served here): asks for runtime permissions through the platform
// (ContextCompat / ActivityCompat) and reports back through OnPermissionCallback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {

    private static final int REQUEST_CODE = 1025;
    private static boolean sScopedStorage;

    private final Activity activity;
    private final Set<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Whether the app says it copes with scoped storage (only remembered here). */
    public static void setScopedStorage(boolean scopedStorage) {
        sScopedStorage = scopedStorage;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... names) {
        if (names != null) {
            for (String n : names) {
                if (n != null) permissions.add(n);
            }
        }
        return this;
    }

    /** True when the platform says every named permission is granted. */
    public static boolean isGranted(Context context, String... names) {
        if (names == null) return true;
        for (String n : names) {
            // For MANAGE_EXTERNAL_STORAGE this checks only the manifest permission, while
            // XXPermissions asks the platform whether all-files access is on.
            if (ContextCompat.checkSelfPermission(context, n) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * All granted: onGranted(all, true). Otherwise the platform is asked for the missing ones and
     * onDenied(missing, false) is reported at once.
     */
    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(permissions);
        List<String> missing = new ArrayList<>();
        for (String n : all) {
            if (!isGranted(activity, n)) missing.add(n);
        }
        if (missing.isEmpty()) {
            if (callback != null) callback.onGranted(Collections.unmodifiableList(all), true);
            return;
        }
        // Here onDenied is sent before the user answers, and special permissions such as
        // MANAGE_EXTERNAL_STORAGE go through the normal dialog; XXPermissions waits for the answer
        // and opens the settings page for those.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        if (callback != null) callback.onDenied(Collections.unmodifiableList(missing), false);
    }
}
