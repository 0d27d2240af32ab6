/*
 * Immutable value holding a notification button's title and icon, with value equality so that two
 * buttons with the same pair compare and hash alike.
 */
package top.quatevik.notificationfilter.model.notifications;

import kotlin.jvm.internal.Intrinsics;

/**
 * @param title 按钮标題
 * @param icon 按钮图标
 */
public final class NotificationButtonModel {
    public final String title;
    public final String icon;

    public NotificationButtonModel(String title, String icon) {
        this.title = title;
        this.icon = icon;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Compares both fields with Intrinsics.areEqual, which counts two nulls as equal, so null
     * fields do not break equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationButtonModel)) {
            return false;
        }
        NotificationButtonModel model = (NotificationButtonModel) o;
        if (!Intrinsics.areEqual(title, model.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, model.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields directly, so it needs a non-null title and icon; equal
        // buttons give the same title*31+icon result.
        return title.hashCode() * 31 + icon.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationButtonModel(title=" + title + ", icon=" + icon + ")";
    }
}
