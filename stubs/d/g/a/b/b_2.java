package d.g.a.b;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.view.View;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the screen-recording helper (library unknown, not served here), a device that records
 * nothing real: h asks the platform for the capture permission, d starts "recording" once it is granted
 * (showing the notification given to f), and j stops it and hands an empty video file to the callback
 * given to g.
 */
public class b_2 {
    private static final int REQUEST_CODE = 10387;
    private static final int NOTIFICATION_ID = 10387;
    private static final b_2 INSTANCE = new b_2();

    public interface NotificationEngine {
        Notification getNotification();
    }

    private NotificationEngine engine;
    private d.g.a.a.b_2 callback;
    private Context context;
    private boolean recording;

    public static b_2 e() {
        return INSTANCE;
    }

    public void f(NotificationEngine engine) {
        this.engine = engine;
    }

    /** Sets the callback for the next recording (the view and the audio flag are not used here). */
    public void g(View view, boolean audio, d.g.a.a.b_2 callback) {
        this.callback = callback;
    }

    public void h(Activity activity) {
        context = activity.getApplicationContext();
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE);
    }

    public void d(int requestCode, int resultCode, Intent data, boolean audio, boolean notify) {
        recording = resultCode == Activity.RESULT_OK;
        if (recording && notify && engine != null) {
            notificationManager().notify(NOTIFICATION_ID, engine.getNotification());
        }
    }

    public void j(Activity activity) {
        if (!recording) {
            return;
        }
        recording = false;
        notificationManager().cancel(NOTIFICATION_ID);
        File file = new File(activity.getCacheDir(), "record_" + System.currentTimeMillis() + ".mp4");
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (callback != null) {
            callback.b(file);
        }
    }

    public void i() {
        recording = false;
        callback = null;
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
