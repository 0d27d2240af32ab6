/*
 * Immutable value holder pairing a posted StatusBarNotification with the title, subtitle, content
 * text and package name shown for it. All five values are required at construction and exposed
 * both as public final fields and through getters. Equality, hashing and the string form cover
 * every field, so two instances for the same notification but different text are unequal.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

import kotlin.jvm.internal.Intrinsics;

public final class PopUpEventViewModel {
    public final String content;
    public final String packageName;
    public final StatusBarNotification statusBarNotification;
    public final String subtitle;
    public final String title;

    /**
     * Each argument is checked for null before any field is assigned, so a rejected call leaves no
     * partly built instance.
     */
    public PopUpEventViewModel(String title, String subtitle, String content, String packageName, StatusBarNotification statusBarNotification) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(statusBarNotification, "statusBarNotification");
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.packageName = packageName;
        this.statusBarNotification = statusBarNotification;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final StatusBarNotification getStatusBarNotification() {
        return this.statusBarNotification;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopUpEventViewModel)) {
            return false;
        }
        PopUpEventViewModel popUpEventViewModel = (PopUpEventViewModel) obj;
        // Compares title, subtitle, content, package name and notification in turn, stopping at
        // the first mismatch; the notification comparison uses StatusBarNotification's own equals.
        return Intrinsics.areEqual(this.title, popUpEventViewModel.title) && Intrinsics.areEqual(this.subtitle, popUpEventViewModel.subtitle) && Intrinsics.areEqual(this.content, popUpEventViewModel.content) && Intrinsics.areEqual(this.packageName, popUpEventViewModel.packageName) && Intrinsics.areEqual(this.statusBarNotification, popUpEventViewModel.statusBarNotification);
    }

    @Override
    public int hashCode() {
        // Combines field hashes with multiplier 31 over the same fields equals compares, so equal
        // instances hash alike. No null checks are needed because the constructor rejects nulls.
        return (((((((this.title.hashCode() * 31) + this.subtitle.hashCode()) * 31) + this.content.hashCode()) * 31) + this.packageName.hashCode()) * 31) + this.statusBarNotification.hashCode();
    }

    @Override
    public String toString() {
        return "PopUpEventViewModel(title=" + this.title + ", subtitle=" + this.subtitle + ", content=" + this.content + ", packageName=" + this.packageName + ", statusBarNotification=" + this.statusBarNotification + ")";
    }
}
