/*
 * Immutable value holding a notification id, a Notification and a foreground service type, with
 * value equality over all three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int mForegroundServiceType;
    public final Notification mNotification;
    public final int mNotificationId;

    public ForegroundInfo(int i, Notification notification, int i2) {
        this.mNotificationId = i;
        this.mNotification = notification;
        this.mForegroundServiceType = i2;
    }

    public int getForegroundServiceType() {
        return this.mForegroundServiceType;
    }

    public Notification getNotification() {
        return this.mNotification;
    }

    public int getNotificationId() {
        return this.mNotificationId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares with getClass() rather than instanceof; because the class is final, only other
        // ForegroundInfo objects can match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
        if (this.mNotificationId != foregroundInfo.mNotificationId || this.mForegroundServiceType != foregroundInfo.mForegroundServiceType) {
            return false;
        }
        // mNotification must be non-null here and in hashCode, since both call methods on it;
        // Notification equality is checked last, after the two int fields.
        return this.mNotification.equals(foregroundInfo.mNotification);
    }

    public int hashCode() {
        // Example: id 1, type 8 and notification hash h give ((1 * 31) + 8) * 31 + h = 1209 + h.
        return (((this.mNotificationId * 31) + this.mForegroundServiceType) * 31) + this.mNotification.hashCode();
    }

    public String toString() {
        return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + '}';
    }
}
