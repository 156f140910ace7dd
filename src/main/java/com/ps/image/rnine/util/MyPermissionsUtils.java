/*
 * requestPermissionsTurn returns at once, and the outcome arrives later through the XXPermissions
 * callback. Callers continue only in havePermission, which runs when every requested permission is
 * granted. Any denial ends with one of two toasts and no call to the listener.
 */
package com.ps.image.rnine.util;

import android.app.Activity;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Requests permissions through XXPermissions and reports once all of them are granted.
 */
public class MyPermissionsUtils {

    public interface HavePermissionListener {
        void havePermission();
    }

    public static void requestPermissionsTurn(Activity activity, HavePermissionListener listener, String... permissions) {
        XXPermissions.with(activity)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        // 部分授予时等 onDenied 提示
                        if (all) {
                            listener.havePermission();
                        }
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        // never is true for a permanent denial, where asking again shows no system
                        // prompt, so the message points to settings instead.
                        if (never) {
                            Toast.makeText(activity, "权限被永久拒绝，请在系统设置中手动授予", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
