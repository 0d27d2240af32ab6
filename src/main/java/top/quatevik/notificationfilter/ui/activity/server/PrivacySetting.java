/*
 * Holds five on/off flags for what a user makes public: fans, followed packages, followed users,
 * own rules and own profile info. It is a mutable value object. Flags can be written through the
 * public fields or through the setters. Equality, hashing and the text form all cover exactly
 * these five flags.
 */
package top.quatevik.notificationfilter.ui.activity.server;

public final class PrivacySetting {
    public boolean isShowFans;
    public boolean isShowFollowPackages;
    public boolean isShowFollowUsers;
    public boolean isShowRules;
    public boolean isShowUserInfo;

    /**
     * @param isShowFans           是否公开粉丝列表
     * @param isShowFollowPackages 是否公开关注的包的列表
     * @param isShowFollowUsers    是否公开关注的用户的列表
     * @param isShowRules          是否显示自己的规则
     * @param isShowUserInfo       是否显示自己的个人信息
     */
    public PrivacySetting(boolean isShowFans, boolean isShowFollowPackages, boolean isShowFollowUsers, boolean isShowRules, boolean isShowUserInfo) {
        this.isShowFans = isShowFans;
        this.isShowFollowPackages = isShowFollowPackages;
        this.isShowFollowUsers = isShowFollowUsers;
        this.isShowRules = isShowRules;
        this.isShowUserInfo = isShowUserInfo;
    }

    /**
     * The no-argument form sets every flag to true, so a new setting makes everything public until
     * a flag is cleared.
     */
    public PrivacySetting() {
        this(true, true, true, true, true);
    }

    /**
     * Getters and setters read and write the same public fields, so direct field access and the
     * accessor pairs always agree.
     */
    public final boolean getShowFans() {
        return isShowFans;
    }

    public final boolean getShowFollowPackages() {
        return isShowFollowPackages;
    }

    public final boolean getShowFollowUsers() {
        return isShowFollowUsers;
    }

    public final boolean getShowRules() {
        return isShowRules;
    }

    public final boolean getShowUserInfo() {
        return isShowUserInfo;
    }

    public final void setShowFans(boolean showFans) {
        isShowFans = showFans;
    }

    public final void setShowFollowPackages(boolean showFollowPackages) {
        isShowFollowPackages = showFollowPackages;
    }

    public final void setShowFollowUsers(boolean showFollowUsers) {
        isShowFollowUsers = showFollowUsers;
    }

    public final void setShowRules(boolean showRules) {
        isShowRules = showRules;
    }

    public final void setShowUserInfo(boolean showUserInfo) {
        isShowUserInfo = showUserInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(o instanceof PrivacySetting)) {
            return false;
        }
        PrivacySetting setting = (PrivacySetting) o;
        // Two settings are equal exactly when all five flags match, consistent with hashCode.
        // Changing a flag on an instance used as a hash key changes its hash.
        return isShowFans == setting.isShowFans
                && isShowFollowPackages == setting.isShowFollowPackages
                && isShowFollowUsers == setting.isShowFollowUsers
                && isShowRules == setting.isShowRules
                && isShowUserInfo == setting.isShowUserInfo;
    }

    @Override
    public int hashCode() {
        // Each flag counts as 1 or 0 and is folded in, in field order, by multiplying by 31. For
        // all true, the running value goes 1, 32, 993, 30784, 954305. For all false, it stays 0.
        int result = isShowFans ? 1 : 0;
        result = result * 31 + (isShowFollowPackages ? 1 : 0);
        result = result * 31 + (isShowFollowUsers ? 1 : 0);
        result = result * 31 + (isShowRules ? 1 : 0);
        result = result * 31 + (isShowUserInfo ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every flag by field name, for example PrivacySetting(isShowFans=true,
        // isShowFollowPackages=true, isShowFollowUsers=true, isShowRules=true,
        // isShowUserInfo=true) for the default setting.
        return "PrivacySetting(" +
                "isShowFans=" + isShowFans +
                ", isShowFollowPackages=" + isShowFollowPackages +
                ", isShowFollowUsers=" + isShowFollowUsers +
                ", isShowRules=" + isShowRules +
                ", isShowUserInfo=" + isShowUserInfo +
                ')';
    }
}
