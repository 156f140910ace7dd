/*
 * Runs a screen-recording page in which a button click requests storage and audio permissions, and
 * the permission callback either starts or stops recording depending on isRecording. Starting sets
 * the flag, hands this activity to the object from d.g.a.b.b_2.e() and registers a callback that
 * copies each delivered file into the app's video folder, rescans it, clears the flag and deletes
 * the source. Activity results with data start the on-screen Chronometer; a null result clears the
 * flag and stops. Views are looked up once and kept by id in viewCache.
 */
package com.ps.image.rnine.activity;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.ps.image.rnine.App;
import com.ps.image.rnine.R;
import com.ps.image.rnine.ad.AdActivity;
import com.ps.image.rnine.data.BitmapUtils;
import com.ps.image.rnine.data.FileUtils;
import com.ps.image.rnine.data.MediaUtils;
import com.ps.image.rnine.notification.NotificationHelper;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import d.g.a.a.b_2;

import java.io.File;
import java.util.HashMap;

public final class LupinActivity extends AdActivity {

    /**
     * Set by startRecordingService and cleared by the file callback or a null activity result;
     * onPermissionSuccess reads it to pick the stop or the start branch.
     */
    private boolean isRecording;

    /**
     * Holds the view that triggered the permission request, so onPermissionSuccess acts only when
     * that view was the record button.
     */
    private View clickedView;

    private void startMediaRecord() {
        Log.d("LuPinFragment", "doMediaRecorderStart");
        // The Chronometer, a true flag and the anonymous callback are passed together; this method
        // runs both from the start branch and from handleActivityResult.
        d.g.a.b.b_2.e().g((Chronometer) findViewCached(R.id.c_time), true, new b_2() {
            @Override
            public void b(File file) {
                super.b(file);
                Log.d("LuPinFragment", "MediaProjectionHelper onSuccess");
                System.out.println(file.getAbsoluteFile());
                Log.d("LuPinFragment", "file.absoluteFile " + file.getAbsoluteFile());
                // For example "<videoPath>/vid_<time>.mp4".
                String videoPath = App.getContext().getVideoPath() + "/vid_" + BitmapUtils.timeStamp()
                        + ".mp4";
                // The copy has to finish before the source file is deleted below, or the recording
                // would be lost.
                FileUtils.copyFile(file.getAbsolutePath(), videoPath);
                MediaUtils.scanFile(mActivity, videoPath);
                // Clearing the flag here makes the next button press take the start branch again.
                isRecording = false;
                FileUtils.deleteFile(file.getAbsolutePath());
                Toast.makeText(mActivity, "录屏已保存！", Toast.LENGTH_SHORT).show();
            }
        });

    }


    // 开始录屏
    private void startRecordingService() {
        // Set before the helper call so that the next permission callback takes the stop branch.
        isRecording = true;
        d.g.a.b.b_2.e().h(this);
    }

    // 结束录屏
    private void stopRecordingService() {
        d.g.a.b.b_2.e().j(this);
    }

    private void initNotification() {
        // Registers a builder lambda that produces an ongoing notification with the service_start
        // string as both ticker and text; initViews calls this once.
        d.g.a.b.b_2.e().f(() -> {
            CharSequence serviceStart = getString(R.string.service_start);
            return NotificationHelper.getInstance().createSystemBuilder()
                    .setOngoing(true)
                    .setTicker(serviceStart)
                    .setContentText(serviceStart)
                    .setDefaults(Notification.DEFAULT_ALL).build();
        });
    }

    private void initViews() {
        findViewCached(R.id.qib_lz).setOnClickListener(v -> {
            clickedView = v;
            // Both permissions must be granted before onPermissionSuccess runs and reads
            // clickedView.
            requestPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        });
        initNotification();
        showSecondPageAd_TwoBanner((FrameLayout) findViewCached(R.id.bannerView), (FrameLayout) findViewCached(R.id.bannerView2));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lu_pin;

    }

    @Override
    protected void onPermissionSuccess() {
        super.onPermissionSuccess();
        Log.d("LuPinFragment", "permissionSuc");
        // Compares by identity, which holds because findViewCached returns the same cached
        // instance on every call.
        if (clickedView == findViewCached(R.id.qib_lz)) {
            Log.d("LuPinFragment", "qib_lz = " + isRecording);
            if (isRecording) {
                ((Chronometer) findViewCached(R.id.c_time)).stop();
                ((Chronometer) findViewCached(R.id.c_time)).setBase(SystemClock.elapsedRealtime());
                stopRecordingService();
                ((QMUIAlphaImageButton) findViewCached(R.id.qib_lz)).setImageResource(R.mipmap.lb5);
            } else {
                // 开始录像
                startRecordingService();
                startMediaRecord();
            }
        }
    }

    private HashMap viewCache;

    /**
     * Creates the map lazily; an id with no view stores null, so that id misses the cache and
     * calls findViewById again on every lookup.
     */
    public View findViewCached(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(resId);
        if (view == null) {
            view = findViewById(resId);
            viewCache.put(resId, view);
        }
        return view;
    }

    @Override
    protected void init() {
        ((QMUITopBarLayout) findViewCached(R.id.topBar)).setTitle("录屏");
        ((QMUITopBarLayout) findViewCached(R.id.topBar)).addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * 申请录屏权限回调
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("LuPinFragment", "luping data" + data);
        if (data != null) {
            Log.d("LuPinFragment", "luping 开始录屏");
            // 可以录屏了
            ((QMUIAlphaImageButton) findViewCached(R.id.qib_lz)).setImageResource(R.mipmap.lb1);
            // Forwards the request code, result code and result data, with two true flags, to the
            // helper before startMediaRecord registers its callback.
            d.g.a.b.b_2.e().d(requestCode, resultCode, data, true, true);
            startMediaRecord();
            // 修改状态和时间戳
            Chronometer c_time = (Chronometer) findViewCached(R.id.c_time);
            // A base of the current elapsed time makes the display count up from zero.
            c_time.setBase(SystemClock.elapsedRealtime());
            c_time.start();
        } else {
            Log.d("LuPinFragment", "luping 停止屏幕录制");
            // A null result means nothing was granted, so the flag is cleared to keep the button
            // in its start state.
            isRecording = false;
            stopRecordingService();
            d.g.a.b.b_2.e().i();
        }
    }

}
