// Stand-in for Luban's OnCompressListener (not served here): told when a picture's compression
// starts and how it ended.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
