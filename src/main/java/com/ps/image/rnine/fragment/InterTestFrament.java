/*
 * Runs a network speed test on two background threads and shows the results on a rotating needle
 * and text readouts. DownloadThread reads a remote file in chunks of up to 1024 bytes and updates
 * the shared testInfo counters. At the same time, SpeedMonitor samples testInfo.speed once a
 * second and posts messages to uiHandler, which updates the views. The start button only toggles
 * started and shows a video ad; fragmentAdClose then starts or interrupts the threads. The running
 * flag stops both loops and makes uiHandler ignore late samples.
 */
package com.ps.image.rnine.fragment;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ps.image.rnine.R;
import com.ps.image.rnine.ad.AdFragment;
import com.ps.image.rnine.entity.Info;
import com.ps.image.rnine.entity.SpeedInfo;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;

public class InterTestFrament extends AdFragment implements View.OnClickListener {
    @BindView(R.id.averageSpeed)
    TextView averageSpeed;
    @BindView(R.id.delayTime)
    TextView delayTime;
    @BindView(R.id.downSpeed)
    TextView downSpeed;
    private DownloadThread downloadThread;
    /**
     * Flipped on every button press before the ad is shown. fragmentAdClose reads it as the
     * requested state, and the completion and error messages set it back to false.
     */
    private boolean started;
    @BindView(R.id.index)
    ImageView index;
    private int lastAction;
    private View clickedView;
    private SpeedMonitor speedThread;
    @BindView(R.id.start_btn)
    TextView startBtn;
    private Info testInfo;
    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;
    private int targetAngle;
    /**
     * The angle the needle was last sent to. It is the start of the next rotation, so each
     * animation continues from where the previous one ended.
     */
    private int currentAngle = 0;
    /**
     * Shared by the UI thread and both worker threads. startTest sets it, and onDestroy or a
     * download exception clears it, which ends both worker loops.
     */
    private boolean running;
    @BindView(R.id.upSpeed)
    TextView upSpeed;
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Speed sample in bytes per second, so the MB/s text divides by 1024 twice. The needle
            // gets whole MB/s, e.g. 3,000,000 B/s becomes 2.
            if (message.what == 291 && InterTestFrament.this.running) {
                SpeedInfo sp = (SpeedInfo) message.obj;
                InterTestFrament.this.downSpeed.setText(InterTestFrament.this.formatDownMbps(sp.getNowSpeed()) + "MB/s");
                InterTestFrament.this.averageSpeed.setText(InterTestFrament.this.formatDownMbps(sp.getAveSpeed()));
                InterTestFrament.this.upSpeed.setText(InterTestFrament.this.formatUpMbps(sp.getNowSpeed()) + "MB/s");
                int delay = (int) (Math.random() * 100.0d);
                InterTestFrament.this.delayTime.setText(String.valueOf(delay) + "ms");
                InterTestFrament.this.rotateNeedle(((int) sp.getNowSpeed()) / 1024 / 1024);
            }
            // Sent by SpeedMonitor when the byte count reaches the content length while running.
            // Only the button resets; the last readings stay visible.
            if (message.what == 256) {
                InterTestFrament.this.started = false;
                InterTestFrament.this.startBtn.setText("开始测速");
            }
            // Sent when the download fails with anything other than InterruptedIOException. Resets
            // started, the button and all four readouts, then calls showErrorTip with the top bar.
            if (message.what == 257) {
                InterTestFrament.this.started = false;
                InterTestFrament.this.startBtn.setText("开始测速");
                InterTestFrament.this.downSpeed.setText("0.00MB/s");
                InterTestFrament.this.averageSpeed.setText("0.00");
                InterTestFrament.this.upSpeed.setText("0.00MB/s");
                InterTestFrament.this.delayTime.setText("0.00" + "ms");
                InterTestFrament.this.showErrorTip(InterTestFrament.this.topBar, "网络连接失败，请重试！");
            }
            // Sent for an InterruptedIOException. Clears the readouts but leaves started and the
            // button text unchanged.
            if (message.what == 258) {
                InterTestFrament.this.downSpeed.setText("0.00MB/s");
                InterTestFrament.this.averageSpeed.setText("0.00");
                InterTestFrament.this.delayTime.setText("0.00" + "ms");
                InterTestFrament.this.upSpeed.setText("0.00MB/s");
            }
        }
    };

    /**
     * Maps MB/s onto the gauge: 0 to 50 scales linearly to 0 to 180 degrees, e.g. 25 gives 90.
     * Anything below 0 or above 50 gives 240.
     */
    private int angleForSpeed(double speed) {
        if (speed < 0.0d || speed > 50.0d) {
            return 240;
        }
        return (int) ((180.0d * speed) / 50.0d);
    }

    private String formatDownMbps(double bps) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(bps / 1024.0d / 1024.0d);
    }

    /**
     * Reports one tenth of the download figure, e.g. 20,971,520 B/s gives 20.00 for download and
     * 2.00 here.
     */
    private String formatUpMbps(double bps) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(((bps / 1024.0d) / 1024.0d) / 10.0d);
    }

    private void startTest() {
        this.running = true;
        this.currentAngle = 0;
        this.targetAngle = 0;
        this.testInfo.hadfinishByte = 0;
        this.testInfo.speed = 0.0d;
        // totalByte starts at 1024 so that SpeedMonitor's loop condition holds until
        // DownloadThread replaces it with the real content length. With 0, the monitor would exit
        // at once.
        this.testInfo.totalByte = 1024;
        this.downloadThread = new DownloadThread();
        this.speedThread = new SpeedMonitor();
        this.downloadThread.start();
        this.speedThread.start();
    }

    private void rotateNeedle(int speed) {
        this.targetAngle = angleForSpeed((double) speed);
        // The pivot is the image centre. fillAfter keeps the needle at its end angle after the 1 s
        // animation.
        RotateAnimation rotate = new RotateAnimation(this.currentAngle, this.targetAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setFillAfter(true);
        rotate.setDuration(1000);
        this.currentAngle = this.targetAngle;
        this.index.startAnimation(rotate);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inter_test;
    }

    @Override
    protected void init() {
        this.topBar.setTitle("网络测速");
        this.testInfo = new Info();
    }

    @Override
    @OnClick({R.id.start_btn})
    public void onClick(View v) {
        // Kept so that fragmentAdClose can tell this ad was triggered by the start button.
        this.clickedView = v;
        // The toggle happens before showVideoAd. By the time fragmentAdClose runs, false means stop was
        // requested and true means start.
        this.started = !this.started;
        showVideoAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.running = false;
    }

    @Override
    protected void fragmentAdClose() {
        // A stop interrupts both threads and clears the needle animation; a start relabels the
        // button and calls startTest.
        this.topBar.post(new Runnable() {
            @Override
            public void run() {
                if (InterTestFrament.this.clickedView != null && InterTestFrament.this.clickedView.getId() == R.id.start_btn) {
                    if (!InterTestFrament.this.started) {
                        if (InterTestFrament.this.downloadThread != null) {
                            // The interrupt ends DownloadThread's read loop through its
                            // isInterrupted check, and it makes SpeedMonitor's sleep throw, which
                            // SpeedMonitor's catch logs.
                            InterTestFrament.this.downloadThread.interrupt();
                        }
                        if (InterTestFrament.this.speedThread != null) {
                            InterTestFrament.this.speedThread.interrupt();
                        }
                        InterTestFrament.this.startBtn.setText("开始测速");
                        InterTestFrament.this.index.clearAnimation();
                    } else {
                        InterTestFrament.this.startBtn.setText("停止测速");
                        InterTestFrament.this.startTest();
                    }
                }
                InterTestFrament.this.lastAction = -1;
                // Cleared after every ad close, so the next ad close acts only if the button was
                // pressed again.
                InterTestFrament.this.clickedView = null;
            }
        });
    }

    /**
     * Samples testInfo.speed once a second while bytes remain and running holds. It keeps a
     * running sum, so the average is the mean of all samples: readings of 2,000,000 and 4,000,000
     * give 3,000,000.
     */
    class SpeedMonitor extends Thread {
        SpeedMonitor() {
        }

        @Override
        public void run() {
            try {
                double speed_time = 0.0d;
                double speed_sum = 0.0d;
                while (InterTestFrament.this.testInfo.hadfinishByte < InterTestFrament.this.testInfo.totalByte && InterTestFrament.this.running) {
                    Thread.sleep(1000);
                    speed_sum += InterTestFrament.this.testInfo.speed;
                    speed_time += 1.0d;
                    double cur_speed = InterTestFrament.this.testInfo.speed;
                    double ave_speed = speed_sum / speed_time;
                    Log.e("Test", "cur_speed:" + InterTestFrament.this.testInfo.speed + "KB/S" + " ave_speed:" + ave_speed);
                    SpeedInfo sp = new SpeedInfo();
                    sp.setNowSpeed(InterTestFrament.this.testInfo.speed);
                    sp.setAveSpeed(ave_speed);
                    Message msg = new Message();
                    msg.obj = sp;
                    msg.arg2 = (int) ave_speed;
                    msg.what = 291;
                    InterTestFrament.this.uiHandler.sendMessage(msg);
                }
                // Completion is reported only for an exact match and only while running, so a stop
                // or destroy ends the loop without a message.
                if (InterTestFrament.this.testInfo.hadfinishByte == InterTestFrament.this.testInfo.totalByte && InterTestFrament.this.running) {
                    InterTestFrament.this.uiHandler.sendEmptyMessage(256);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    class DownloadThread extends Thread {
        DownloadThread() {
        }

        @Override
        public void run() {
            try {
                // Opens the connection once to read the content length, then openStream opens a
                // separate connection on the same URL for the data.
                URL url = new URL("https://www.apple.com/105/media/cn/iphone-x/2017/01df5b43-28e4-4848-bf20-490c34a926a7/films/feature/iphone-x-feature-cn-20170912_1280x720h.mp4");
                URLConnection uc = url.openConnection();
                uc.connect();
                InterTestFrament.this.testInfo.totalByte = uc.getContentLength();
                InputStream inStream = new BufferedInputStream(url.openStream());
                byte[] buff = new byte[1024];
                InterTestFrament.this.testInfo.hadfinishByte = 0;
                long timestart = System.currentTimeMillis();
                // A stopped test (interrupt) or a destroyed screen (running false) ends the read
                // before it counts, so an old download can't write into a new test's counters.
                while (true) {
                    int nowread = inStream.read(buff);
                    if (nowread == -1 || isInterrupted() || !InterTestFrament.this.running) {
                        break;
                    }
                    long timenow = System.currentTimeMillis();
                    InterTestFrament.this.testInfo.hadfinishByte += nowread;
                    if (timenow - timestart != 0) {
                        // Bytes so far divided by elapsed milliseconds, times 1000, gives bytes
                        // per second: 2,000,000 bytes after 1000 ms gives 2,000,000. The zero
                        // check avoids dividing by zero when the first chunk arrives in the same
                        // millisecond.
                        InterTestFrament.this.testInfo.speed = (InterTestFrament.this.testInfo.hadfinishByte / (timenow - timestart)) * 1000;
                    }
                }
                inStream.close();
            } catch (Exception e) {
                // Clearing running ends SpeedMonitor's loop without its completion message.
                InterTestFrament.this.running = false;
                if (e instanceof InterruptedIOException) {
                    InterTestFrament.this.uiHandler.sendEmptyMessage(258);
                } else {
                    InterTestFrament.this.uiHandler.sendEmptyMessage(257);
                }
            }
        }
    }
}
