// Stand-in for Umeng asms' completion callback (not served here): the type of ZIDManager.init's last
// parameter, which Umeng common looks up by name; it passes no callback, so none is called.
package com.umeng.umzid;

public interface IZIDCompletionCallback {
}
