// Stand-in for the Pangle ad SDK, which is not served here: only the members this app calls,
// and every ad load reports at once, on the calling thread, that no ad is available.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
