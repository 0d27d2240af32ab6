/*
 * Immutable value for a notification's progress, holding a maximum, a current value and a status
 * flag, compared and hashed field by field.
 */
package top.quatevik.notificationfilter.model.notifications;

/**
 * 进度
 *
 * @param max 最大值
 * @param progress 当前值
 * @param status 状态
 */
public final class NotificationProgressModel {
    public final int max;
    public final int progress;
    public final boolean status;

    public NotificationProgressModel(int max, int progress, boolean status) {
        this.max = max;
        this.progress = progress;
        this.status = status;
    }

    public final int getMax() {
        return max;
    }

    public final int getProgress() {
        return progress;
    }

    public final boolean getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationProgressModel)) {
            return false;
        }
        NotificationProgressModel model = (NotificationProgressModel) o;
        if (max != model.max) {
            return false;
        }
        if (progress != model.progress) {
            return false;
        }
        return status == model.status;
    }

    @Override
    public int hashCode() {
        // Combines max and progress in the usual 31-multiplier chain and leaves a slot for the
        // status term.
        int i = (Integer.hashCode(max) * 31 + Integer.hashCode(progress)) * 31;
        int statusHash = this.status ? 1 : 0;
        // Status adds 0 or 1. The ternary gives 1 for any non-zero statusHash, which can only be 1
        // here. Example: max=100, progress=40, status=true gives (100*31+40)*31+1 = 97341.
        return i + (statusHash != 0 ? 1 : statusHash);
    }

    @Override
    public String toString() {
        return "NotificationProgressModel(max=" + max + ", progress=" + progress + ", status=" + status + ")";
    }
}
