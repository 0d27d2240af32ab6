/*
 * Builds a tip notification that mirrors another app's notification and posts it through the
 * app-wide NotificationHelper. postNotification works from a raw Notification and resolves its
 * title, subtitle and content templates with RuleValueResolver. postTipNotification takes finished
 * text from a ShowStatusEvent. Both methods read the same two preference flags, which are fetched
 * from the application settings at construction. Each builds a PendingIntent to
 * OpenOtherAppNotificationService carrying the channel, the id, a type and the click state, copies
 * the source's large icon and actions, and raises the listener service's shared counter by two.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.DrawableKt;

import java.util.HashMap;

import top.quatevik.notificationfilter.MyApplication;
import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.data.export_and_import.RuleOutputData;
import top.quatevik.notificationfilter.data.export_and_import.RuleTipData;
import top.quatevik.notificationfilter.service.FilterNotificationListenerService;
import top.quatevik.notificationfilter.service.OpenOtherAppNotificationService;

public final class TipNotificationPoster {

    public final Context context;

    public final SharedPreferences prefs;

    public TipNotificationPoster(Context context) {
        this.context = context;
        SharedPreferences sharedPreferences = MyApplication.Companion.getSettings().getPreferences();
        this.prefs = sharedPreferences;
    }

    /**
     * A null ruleTipData is replaced by a default RuleTipData, so the channel and template getters
     * below can still be called. The PendingIntent is keyed on notificationId, but the
     * notification is posted under postId.
     */
    public final void postNotification(String packageName, Notification notification, long notificationId, int postId, RuleOutputData ruleOutputData, RuleTipData ruleTipData, NotificationInfo notificationInfo) {
        RuleTipData tipData = ruleTipData == null ? new RuleTipData() : ruleTipData;
        boolean clickState = this.prefs.getBoolean("tip_notification_click_state", true);
        boolean showIcon = this.prefs.getBoolean("tip_notification_icon_show_state", true);
        FilterNotificationListenerService.Companion companion = FilterNotificationListenerService.Companion;
        // The counter is raised here and again after the PendingIntent is built, so each call adds
        // two.
        companion.setCounter(companion.getCounter() + 1);
        Intent intent = new Intent(this.context, OpenOtherAppNotificationService.class);
        intent.putExtra("channel", tipData.getChannel());
        // The long id is cast to int for this extra and for the request code. For example,
        // 4294967297L becomes 1, so ids that differ only above 32 bits share one PendingIntent.
        intent.putExtra("channelId", (int) notificationId);
        intent.putExtra("notificationId", notificationId);
        // Type 1 marks posts from this method; postTipNotification sends 0.
        intent.putExtra("type", 1);
        intent.putExtra("clickState", clickState);
        // A second post with the same request code replaces the extras on the existing
        // PendingIntent (FLAG_UPDATE_CURRENT).
        PendingIntent service = PendingIntent.getService(this.context, (int) notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        companion.setCounter(companion.getCounter() + 1);
        RuleValueResolver resolver = RuleValueResolver.INSTANCE;
        // The three templates are resolved separately against the same notification info and rule
        // output.
        String title = resolver.resolve(notificationInfo, ruleOutputData, tipData.getTitle(), packageName);
        String subtitle = resolver.resolve(notificationInfo, ruleOutputData, tipData.getSubtitle(), packageName);
        String content = resolver.resolve(notificationInfo, ruleOutputData, tipData.getContent(), packageName);
        NotificationHelper notificationHelper = MyApplication.Companion.getNotificationHelper();
        // The same PendingIntent fills both intent parameters, so either one opens
        // OpenOtherAppNotificationService.
        NotificationCompat.Builder builder = notificationHelper.createNotification(title, subtitle, content, R.drawable.ic_baseline_vertical_align_top, null, service, service, null, "low", new HashMap<>());
        builder.setOngoing(false);
        Icon largeIcon = notification.getLargeIcon();
        // The large icon is set only when the preference is on. The source notification's own
        // large icon is preferred; if it has none, the app icon of packageName is used. If the
        // icon's drawable fails to load, setLargeIcon receives null.
        if (showIcon) {
            if (largeIcon != null) {
                Drawable loadDrawable = largeIcon.loadDrawable(this.context);
                Bitmap bitmap = loadDrawable == null ? null : DrawableKt.toBitmap(loadDrawable, loadDrawable.getIntrinsicWidth(), loadDrawable.getIntrinsicHeight(), null);
                builder.setLargeIcon(bitmap);
            } else {
                Drawable appIcon = new IconLoader(this.context, packageName).loadIcon();
                builder.setLargeIcon(DrawableKt.toBitmap(appIcon, appIcon.getIntrinsicWidth(), appIcon.getIntrinsicHeight(), null));
            }
        }
        try {
            Notification.Action[] actionArr = notification.actions;
            // A null actions array, or an action without an icon, throws and ends the loop.
            // Actions added before the failure stay on the builder, and later ones are dropped.
            for (Notification.Action action : actionArr) {
                // Below API 28 the loop runs but copies no actions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    builder.addAction(action.getIcon().getResId(), action.title, action.actionIntent);
                }
            }
        } catch (NullPointerException ignored) {
            // missing actions or action icons are skipped
        }
        // The posted channel is the same value that was put in the intent's channel extra.
        builder.setChannelId(tipData.getChannel());
        notificationHelper.postNotification(builder, postId);
    }

    /**
     * Follows the same steps as postNotification, but the source StatusBarNotification's id serves
     * as the request code, both id extras and the post id. Unlike postNotification, ruleTipData
     * must be non-null, because its channel is read directly.
     */
    public final void postTipNotification(RuleTipData ruleTipData, ShowStatusEvent showStatusEvent) {
        boolean clickState = this.prefs.getBoolean("tip_notification_click_state", true);
        boolean showIcon = this.prefs.getBoolean("tip_notification_icon_show_state", true);
        FilterNotificationListenerService.Companion companion = FilterNotificationListenerService.Companion;
        companion.setCounter(companion.getCounter() + 1);
        Intent intent = new Intent(this.context, OpenOtherAppNotificationService.class);
        intent.putExtra("channel", ruleTipData.getChannel());
        intent.putExtra("channelId", showStatusEvent.getStatusBarNotification().getId());
        intent.putExtra("notificationId", showStatusEvent.getStatusBarNotification().getId());
        // Type 0 marks posts from this method.
        intent.putExtra("type", 0);
        intent.putExtra("clickState", clickState);
        PendingIntent service = PendingIntent.getService(this.context, showStatusEvent.getStatusBarNotification().getId(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        companion.setCounter(companion.getCounter() + 1);
        NotificationHelper notificationHelper = MyApplication.Companion.getNotificationHelper();
        NotificationCompat.Builder builder = notificationHelper.createNotification(showStatusEvent.getTitle(), showStatusEvent.getSubtitle(), showStatusEvent.getContent(), R.drawable.ic_baseline_vertical_align_top, null, service, service, null, "low", new HashMap<>());
        builder.setOngoing(false);
        Icon largeIcon = showStatusEvent.getStatusBarNotification().getNotification().getLargeIcon();
        if (showIcon) {
            if (largeIcon != null) {
                Drawable loadDrawable = largeIcon.loadDrawable(this.context);
                Bitmap bitmap = loadDrawable == null ? null : DrawableKt.toBitmap(loadDrawable, loadDrawable.getIntrinsicWidth(), loadDrawable.getIntrinsicHeight(), null);
                builder.setLargeIcon(bitmap);
            } else {
                // Without a source large icon, the icon of the event's package is used.
                Drawable appIcon = new IconLoader(this.context, showStatusEvent.getPackageName()).loadIcon();
                builder.setLargeIcon(DrawableKt.toBitmap(appIcon, appIcon.getIntrinsicWidth(), appIcon.getIntrinsicHeight(), null));
            }
        }
        try {
            // A null actions array or a null action icon ends copying, just as in
            // postNotification.
            Notification.Action[] actionArr = showStatusEvent.getStatusBarNotification().getNotification().actions;
            for (Notification.Action action : actionArr) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    builder.addAction(action.getIcon().getResId(), action.title, action.actionIntent);
                }
            }
        } catch (NullPointerException ignored) {
            // missing actions or action icons are skipped
        }
        builder.setChannelId(ruleTipData.getChannel());
        // Posting under the source id ties each tip to the notification it mirrors.
        notificationHelper.postNotification(builder, showStatusEvent.getStatusBarNotification().getId());
    }
}
