/*
 * Base class for the media-processing screens. It defines the intent extra keys, reads and checks
 * the input paths, loops a preview video, and sends the top bar's save button through a
 * storage-permission request to the subclass's doSave. Each load method closes the screen with a
 * toast when its extra is bad, so subclasses must stop setting up when it returns false. The two
 * OnEditorListener factories hold an output path. On success they dismiss mProgressDialog, scan
 * the file and finish. On failure they remove that path from the media store and from disk.
 * mProgressDialog is only dismissed here and never created here, so a subclass assigns it before
 * it starts work.
 */
package com.ps.image.rnine.activity;

import VideoHandle.OnEditorListener;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;
import android.widget.VideoView;

import com.hjq.permissions.Permission;
import com.ps.image.rnine.R;
import com.ps.image.rnine.ad.AdActivity;
import com.ps.image.rnine.data.FileUtils;
import com.ps.image.rnine.data.MediaUtils;
import com.ps.image.rnine.util.MyPermissionsUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.ArrayList;

public abstract class BaseFunActivity extends AdActivity {
    /**
     * QMUITopBarLayout 标题
     */
    protected final static String TITLE = "title";

    /**
     * 视频路径
     */
    protected final static String VIDEO_PATH = "videoPath";
    /**
     * 视频路径多个
     */
    protected final static String VIDEO_PATHS = "videoPaths";
    /**
     * 图片路径
     */
    protected final static String IMAGE_PATH = "imagePath";
    /**
     * 图片路径多个
     */
    protected final static String IMAGE_PATHS = "imagePaths";
    /**
     * 音频路径
     */
    protected final static String AUDIO_PATH = "audioPath";
    /**
     * Read by the editor listeners below; null means there is no dialog to close.
     */
    protected ProgressDialog mProgressDialog;
    protected String videoPath;
    protected ArrayList<String> videoPaths;

    protected String imagePath;
    protected ArrayList<String> imagePaths;
    protected String audioPath;

    /**
     * @param topBar QMUITopBarLayout
     */
    protected void initTopBar(QMUITopBarLayout topBar) {
        // The title comes from the caller's TITLE extra; if the extra is missing, the title is
        // null.
        topBar.setTitle(getIntent().getStringExtra(TITLE));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        //保存监听
        Button save = topBar.addRightTextButton("处理并保存", R.id.top_bar_right_text);
        save.setTextSize(12);
        // Calls save() rather than doSave() so that the storage permission is requested first.
        save.setOnClickListener(v -> save());
    }

    protected boolean loadVideoPath() {
        videoPath = getIntent().getStringExtra(VIDEO_PATH);
        // Rejects both an empty extra and a path whose file no longer exists, for example an image
        // deleted after it was picked.
        if (TextUtils.isEmpty(videoPath) || !new File(videoPath).exists()) {
            Toast.makeText(mContext, "视频有误或不存在！", Toast.LENGTH_SHORT).show();
            finish();
            // finish() only schedules the close, so the caller must check the false result and
            // stop initialising.
            return false;
        }
        return true;
    }

    protected boolean loadVideoPaths() {
        videoPaths = getIntent().getStringArrayListExtra(VIDEO_PATHS);
        // Unlike the single-path loaders, this one does not check that each file exists; it
        // rejects only a null or empty list.
        if (videoPaths == null || videoPaths.isEmpty()) {
            Toast.makeText(mContext, "视频有误或不存在！", Toast.LENGTH_SHORT).show();
            finish();
            return false;
        }
        return true;
    }

    protected boolean loadImagePath() {
        imagePath = getIntent().getStringExtra(IMAGE_PATH);
        if (TextUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
            Toast.makeText(mContext, "图片有误或不存在！", Toast.LENGTH_SHORT).show();
            finish();
            return false;
        }
        return true;
    }

    protected boolean loadImagePaths() {
        imagePaths = getIntent().getStringArrayListExtra(IMAGE_PATHS);
        if (imagePaths == null || imagePaths.isEmpty()) {
            Toast.makeText(mContext, "图片有误或不存在！", Toast.LENGTH_SHORT).show();
            finish();
            return false;
        }
        return true;
    }

    protected boolean loadAudioPath() {
        audioPath = getIntent().getStringExtra(AUDIO_PATH);
        if (TextUtils.isEmpty(audioPath) || !new File(audioPath).exists()) {
            Toast.makeText(mContext, "音频有误或不存在！", Toast.LENGTH_SHORT).show();
            finish();
            return false;
        }
        return true;
    }

    protected void playVideo(VideoView videoView, String videoPath) {
        videoView.setVideoPath(videoPath);
        // Seeking back to 0 on completion makes the preview loop until the screen closes.
        videoView.setOnCompletionListener(mp -> {
            videoView.seekTo(0);
            videoView.start();
        });
        videoView.start();
    }


    protected void progressDialogDismiss() {
        // The guard makes repeated calls, or a call made before any dialog was shown, do nothing;
        // nulling the field means a later dialog must be assigned again.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * @param videoPath 视频路径
     * @return OnEditorListener
     */
    protected OnEditorListener onEditorListenerShowVideo(String videoPath) {
        return new OnEditorListener() {
            @Override
            public void onSuccess() {
                System.out.println("onSuccess: ");
                // Callbacks may arrive off the main thread, so all dialog, toast and finish work
                // is posted with runOnUiThread.
                runOnUiThread(() -> {
                    progressDialogDismiss();
                    // Scanning adds the new video to the media store before the screen finishes.
                    MediaUtils.scanFile(mContext, videoPath);
                    Toast.makeText(mContext, "保存成功~", Toast.LENGTH_SHORT).show();
                    finish();
                });
            }

            @Override
            public void onFailure() {
                System.out.println("onFailure: ");
                runOnUiThread(() -> {
                    progressDialogDismiss();
                    // The output path is removed from both the video and image media entries and
                    // then from disk, whichever type was registered; the screen stays open
                    // afterwards.
                    MediaUtils.deleteVideo(mContext, videoPath);
                    MediaUtils.deletePicture(mContext, videoPath);
                    FileUtils.deleteFile(videoPath);
                    Toast.makeText(mContext, "处理失败，可能格式不支持或已处理过！", Toast.LENGTH_SHORT).show();

                });
            }

            @Override
            public void onProgress(float progress) {
                System.out.println("progress: " + progress);
            }
        };
    }


    /**
     * @param imagePath 图片路径
     * @return OnEditorListener
     */
    protected OnEditorListener onEditorListenerShowImg(String imagePath) {
        return new OnEditorListener() {
            @Override
            public void onSuccess() {
                System.out.println("onSuccess: ");
                runOnUiThread(() -> {
                    progressDialogDismiss();
                    MediaUtils.scanFile(mContext, imagePath);

                    Toast.makeText(getApplicationContext(), "保存成功~", Toast.LENGTH_SHORT).show();
                    // The preview of the saved image is started before this screen finishes, so
                    // the user lands on the result.
                    PreviewPicActivity.show(mContext, imagePath);
                    finish();
                });
            }

            @Override
            public void onFailure() {
                System.out.println("onFailure: ");
                runOnUiThread(() -> {
                    progressDialogDismiss();
                    MediaUtils.deleteVideo(mContext, imagePath);
                    MediaUtils.deletePicture(mContext, imagePath);
                    FileUtils.deleteFile(imagePath);
                    Toast.makeText(mContext, "处理失败，可能格式不支持或已处理过！", Toast.LENGTH_SHORT).show();

                });
            }

            @Override
            public void onProgress(float progress) {
                System.out.println("progress: " + progress);
            }
        };
    }


    protected void save() {
        // doSave is passed to the permission helper as a callback for the storage group instead of
        // being called directly.
        MyPermissionsUtils.requestPermissionsTurn(this, this::doSave, Permission.Group.STORAGE);
    }

    /**
     * 去保存处理
     */
    protected abstract void doSave();


}
