// Stand-in for EpMedia's OnEditorListener (not served here): how an EpEditor command went.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
