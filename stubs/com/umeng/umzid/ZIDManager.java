// Stand-in for Umeng's asms library (umeng-asms, not served here): Umeng common looks this class up by
// name and stops its set-up, with an error toast, when it is missing. It hands out no device id.
package com.umeng.umzid;

import android.content.Context;

public class ZIDManager {
    private static final ZIDManager INSTANCE = new ZIDManager();

    public static ZIDManager getInstance() {
        return INSTANCE;
    }

    /** Umeng common passes the application context, its app key and no callback. */
    public void init(Context context, String appKey, IZIDCompletionCallback callback) {
    }

    /** No id: an empty string. */
    public String getZID(Context context) {
        return "";
    }

    public String getSDKVersion() {
        return "1.2.0";
    }
}
