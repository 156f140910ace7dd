/*
 * Holds a lazily created single instance that registers two notification channels on first use and
 * hands out preset NotificationCompat builders bound to a channel id. Channel setup happens once,
 * in the constructor, and is skipped below Android O, where channels don't exist.
 */
package com.ps.image.rnine.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ps.image.rnine.App;

import com.ps.image.rnine.R;

public class NotificationHelper {
    private NotificationHelper() {
        createChannels();
    }

    /**
     * The holder class is loaded, and the helper built, only on the first getInstance call; class
     * initialization guarantees a single construction even with concurrent callers.
     */
    private static class SingletonHolder {
        private static final NotificationHelper INSTANCE = new NotificationHelper();
    }

    public static NotificationHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /** 创建通知渠道 */
    private void createChannels() {
        // Channels exist only from API 26, so older devices skip creation and the channel ids
        // passed to builders are ignored there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        // 其他消息
        createChannel("other", "其他消息", NotificationManager.IMPORTANCE_MIN, false);
        // 系统通知
        createChannel("system", "系统通知", NotificationManager.IMPORTANCE_HIGH, true);
    }

    /** 创建通知渠道 */
    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel(String id, String name, int importance, boolean showBadge) {
        NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
        notificationChannel.setShowBadge(showBadge);
        NotificationManager notificationManager =
            (NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // If the system service is unavailable, the channel is not created and no error is raised.
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /** 创建基础 builder */
    public NotificationCompat.Builder createBuilder(String channelId) {
        // Only the title, time and icons are preset; anything else is left to the caller.
        Context context = App.getContext();
        NotificationCompat.Builder builder =
            new NotificationCompat.Builder(context, channelId)
                .setContentTitle(context.getString(R.string.app_name))
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_notify)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.ic_notify));
        return builder;
    }

    /** 创建系统通知 */
    public  NotificationCompat.Builder createSystemBuilder() {
        return createBuilder("system");
    }
}
