/*
 * Immutable value describing one notification: its id, text fields, icon and picture references,
 * channel, creation date, buttons and progress model. The constructor rejects null for every
 * reference field, which is why hashCode can call hashCode on each field directly. equals,
 * hashCode and toString cover all thirteen fields in declaration order. createModel builds a
 * ShowStatusEvent from the title, subtitle and content, plus the caller's key, enabled flag,
 * package name and StatusBarNotification.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import top.quatevik.notificationfilter.model.notifications.NotificationProgressModel;

/**
 * 通知状态
 */
public final class NotificationInfo {
    public final int notificationId;
    public final String title;
    public final String subtitle;
    public final String content;
    public final String template;
    public final String smallIcon;
    public final String largeIcon;
    public final String picture;
    public final String summaryText;
    public final String channelId;
    public final String createDate;
    /**
     * This is a raw List, so its element type is unchecked. Equality and hashing rely on the
     * list's own equals and hashCode, so for lists that follow the List contract, element order
     * matters.
     */
    public final List buttons;
    public final NotificationProgressModel progress;

    /**
     * Every argument except the int id passes checkNotNullParameter before any field is assigned,
     * so a null argument stops construction outright. The buttons list is stored by reference, not
     * copied.
     */
    public NotificationInfo(int notificationId, String title, String subtitle, String content, String template, String smallIcon, String largeIcon, String picture, String summaryText, String channelId, String createDate, List buttons, NotificationProgressModel progress) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(smallIcon, "smallIcon");
        Intrinsics.checkNotNullParameter(largeIcon, "largeIcon");
        Intrinsics.checkNotNullParameter(picture, "picture");
        Intrinsics.checkNotNullParameter(summaryText, "summaryText");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(createDate, "createDate");
        Intrinsics.checkNotNullParameter(buttons, "buttons");
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.notificationId = notificationId;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.template = template;
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.picture = picture;
        this.summaryText = summaryText;
        this.channelId = channelId;
        this.createDate = createDate;
        this.buttons = buttons;
        this.progress = progress;
    }

    /**
     * Returns the stored list itself. If the list is mutable and a caller changes it, this
     * object's equality and hash change too.
     */
    public final List getButtons() {
        return this.buttons;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getLargeIcon() {
        return this.largeIcon;
    }

    /**
     * Compares the id first, then each reference field through Intrinsics.areEqual, a
     * null-tolerant equals, and returns false at the first difference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationInfo)) {
            return false;
        }
        NotificationInfo simpleStatusBarNotification = (NotificationInfo) other;
        if (this.notificationId != simpleStatusBarNotification.notificationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, simpleStatusBarNotification.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, simpleStatusBarNotification.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, simpleStatusBarNotification.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.template, simpleStatusBarNotification.template)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smallIcon, simpleStatusBarNotification.smallIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.largeIcon, simpleStatusBarNotification.largeIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picture, simpleStatusBarNotification.picture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summaryText, simpleStatusBarNotification.summaryText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelId, simpleStatusBarNotification.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createDate, simpleStatusBarNotification.createDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttons, simpleStatusBarNotification.buttons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progress, simpleStatusBarNotification.progress)) {
            return false;
        }
        return true;
    }

    public final int getNotificationId() {
        return this.notificationId;
    }

    public final String getPicture() {
        return this.picture;
    }

    public final NotificationProgressModel getProgress() {
        return this.progress;
    }

    public int hashCode() {
        // Folds every field in declaration order with the usual multiply-by-31 step. For two
        // fields a and b the result is hash(a) * 31 + hash(b), and the same step extends over all
        // thirteen. It covers the same fields equals compares, so equal objects hash equally.
        return (((((((((((((((((((((((Integer.hashCode(this.notificationId) * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + this.content.hashCode()) * 31) + this.template.hashCode()) * 31) + this.smallIcon.hashCode()) * 31) + this.largeIcon.hashCode()) * 31) + this.picture.hashCode()) * 31) + this.summaryText.hashCode()) * 31) + this.channelId.hashCode()) * 31) + this.createDate.hashCode()) * 31) + this.buttons.hashCode()) * 31) + this.progress.hashCode();
    }

    public final String getSmallIcon() {
        return this.smallIcon;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getSummaryText() {
        return this.summaryText;
    }

    public final String getTemplate() {
        return this.template;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Only title, subtitle and content come from this object; the rest of the event comes from the
     * arguments. key, packageName and statusBarNotification must be non-null.
     */
    public final ShowStatusEvent createModel(String key, boolean enabled, String packageName, StatusBarNotification statusBarNotification) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(statusBarNotification, "statusBarNotification");
        return new ShowStatusEvent(key, enabled, this.title, this.subtitle, this.content, packageName, statusBarNotification);
    }

    public String toString() {
        int notificationId = this.notificationId;
        String title = this.title;
        String subtitle = this.subtitle;
        String content = this.content;
        String template = this.template;
        String smallIcon = this.smallIcon;
        String largeIcon = this.largeIcon;
        String picture = this.picture;
        String summaryText = this.summaryText;
        String channelId = this.channelId;
        String createDate = this.createDate;
        List buttons = this.buttons;
        NotificationProgressModel progress = this.progress;
        // The text is labelled SimpleStatusBarNotification rather than NotificationInfo, which
        // matters when searching logs for these values.
        return "SimpleStatusBarNotification(notificationId=" + notificationId + ", title=" + title + ", subtitle=" + subtitle + ", content=" + content + ", template=" + template + ", smallIcon=" + smallIcon + ", largeIcon=" + largeIcon + ", picture=" + picture + ", summaryText=" + summaryText + ", channelId=" + channelId + ", createDate=" + createDate + ", buttons=" + buttons + ", progress=" + progress + ")";
    }
}
