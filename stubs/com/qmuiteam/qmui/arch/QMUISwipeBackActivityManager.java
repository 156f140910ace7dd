// Stand-in for QMUI arch's QMUISwipeBackActivityManager (not served here; QMUI's arch module is
// not on the class path): init only keeps the application it is given.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {

    private static Application sApplication;

    private QMUISwipeBackActivityManager() {
    }

    public static void init(Application application) {
        sApplication = application;
    }
}
