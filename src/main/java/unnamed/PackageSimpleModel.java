/*
 * Holds one listed app: an id, a display name, a package name and a uid, with equality and hashing
 * over all four fields. getDisplayName adds a localized label when uid is nonzero. name and
 * packageName are public and mutable, so a model changed while it sits in a hash set or map key
 * keeps its old bucket and is no longer found.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import top.quatevik.notificationfilter.MyApplication;
import top.quatevik.notificationfilter.R;

public final class PackageSimpleModel {
    public final int id;
    public String name;
    public String packageName;
    public final int uid;

    /**
     * name and packageName must be non-null, because hashCode calls their hashCode() directly.
     * That rule still holds when the public fields are reassigned later.
     */
    public PackageSimpleModel(final int id, final String name, final String packageName, final int uid) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.id = id;
        this.name = name;
        this.packageName = packageName;
        this.uid = uid;
    }

    // 用于显示本软件辅助双开的标识
    public final String getDisplayName() {
        // A nonzero uid appends the localized double_open label in parentheses, as in
        // "name(label)". The string is looked up on every call.
        return this.name + ((this.uid != 0) ? ("(" + MyApplication.Companion.getInstance().getString(R.string.double_open) + ")") : "");
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final int getUid() {
        return this.uid;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof PackageSimpleModel)) {
            return false;
        }
        final PackageSimpleModel other = (PackageSimpleModel)o;
        // All four fields must match, so two entries with the same package name but different uid
        // are separate models, and the labelled entry stays apart from the plain one.
        return this.id == other.id && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.packageName, other.packageName) && this.uid == other.uid;
    }

    @Override
    public int hashCode() {
        // The standard 31-multiplier fold over id, name, packageName and uid, in that order; for
        // id 1 and uid 0 it is ((31 + name.hashCode()) * 31 + packageName.hashCode()) * 31, with
        // int overflow wrapping.
        return ((Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31 + this.packageName.hashCode()) * 31 + Integer.hashCode(this.uid);
    }

    @Override
    public String toString() {
        return "PackageSimpleModel(id=" + this.id + ", name=" + this.name + ", packageName=" + this.packageName + ", uid=" + this.uid + ")";
    }
}
