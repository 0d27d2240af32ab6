/*
 * Removes the notification named by the starting intent's extras through MyApplication's
 * notification manager. It then looks up the matching StatusBarNotification by its long id in
 * FilterNotificationListenerService's history and fires its content intent. Nothing binds to the
 * service, and all work happens in onStartCommand.
 */
package top.quatevik.notificationfilter.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.service.notification.StatusBarNotification;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import top.quatevik.notificationfilter.MyApplication;
import top.quatevik.notificationfilter.R;

import androidx.core.app.NotificationCompat;

/**
 * 打开其他应用通知服务
 */
public final class OpenOtherAppNotificationService extends Service {

    @Nullable
    @Override
    public IBinder onBind(@NotNull Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // A null intent or missing extras fall back to an empty channel, zero ids, type 0 and
        // clickState true, and the zero ids then skip all the work below.
        final String channel = intent != null ? (intent.getStringExtra("channel") != null ? intent.getStringExtra("channel") : "") : "";
        final int notificationId = intent != null ? (int) intent.getIntExtra("channelId",0) : 0;
        final long id = intent != null ? intent.getLongExtra("notificationId", 0) : 0;
        final int type = intent != null ? intent.getIntExtra("type", 0) : 0;
        final boolean clickState = intent != null ? intent.getBooleanExtra("clickState", true) : true;

        //通知ID与渠道ID都有效时才处理
        if(id != 0L && notificationId != 0) {
            // For type 0, the notification under notificationId is first replaced by a non-ongoing
            // one with a fixed icon on the given channel, and then cancelled on the next step.
            if (type == 0) {
                NotificationCompat.Builder resultNotify = new NotificationCompat.Builder(getApplicationContext(), channel);
                resultNotify.setOngoing(false);
                resultNotify.setSmallIcon(R.drawable.ic_baseline_vertical_align_top);
                MyApplication.Companion.getNotificationManager().notify(notificationId, resultNotify.build());

            }
            //清理原始通知
            MyApplication.Companion.getNotificationManager().cancel(notificationId);

            //打开原始应用
            final StatusBarNotification notificationInfo = FilterNotificationListenerService.Companion.getNotificationHistory().get(id);

            // The content intent is sent only when the history holds the id, clickState is true
            // and a content intent exists.
            if (notificationInfo != null && clickState && notificationInfo.getNotification().contentIntent != null) {
                try {
                    notificationInfo.getNotification().contentIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    Toast.makeText(this, getString(R.string.open_failure), Toast.LENGTH_SHORT).show();
                    // A cancelled PendingIntent cannot be sent, so the history entry is dropped,
                    // but only if the id still maps to this same object.
                    FilterNotificationListenerService.Companion.getNotificationHistory().remove(id, notificationInfo);
                }
            }
        }

        return flags;
    }
}
