/*
 * Immutable record of a package with its total, unfiltered and filtered notification counts,
 * compared by value across all four fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PackageNotificationCount {
   public static final int MAX_COUNT = 8;
   @NotNull
   public final PackageSimple packageSimple;
   public final int notificationCount;
   public final int unFilterCount;
   public final int filterCount;

   public PackageNotificationCount(@NotNull PackageSimple packageSimple, int notificationCount, int unFilterCount, int filterCount) {
      super();
      // hashCode calls packageSimple.hashCode() directly, so this field must never be null.
      RuntimeChecks.checkNotNullParameter(packageSimple, "packageSimple");
      this.packageSimple = packageSimple;
      this.notificationCount = notificationCount;
      this.unFilterCount = unFilterCount;
      this.filterCount = filterCount;
   }

   @NotNull
   public final PackageSimple getPackageSimple() {
      return this.packageSimple;
   }

   public final int getNotificationCount() {
      return this.notificationCount;
   }

   public final int getUnFilterCount() {
      return this.unFilterCount;
   }

   public final int getFilterCount() {
      return this.filterCount;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PackageNotificationCount)) {
         return false;
      }
      PackageNotificationCount count = (PackageNotificationCount) other;
      // packageSimple is compared first with areEqual, then the three counts; any difference
      // returns false.
      if (!RuntimeChecks.areEqual(this.packageSimple, count.packageSimple)) {
         return false;
      }
      if (this.notificationCount != count.notificationCount) {
         return false;
      }
      if (this.unFilterCount != count.unFilterCount) {
         return false;
      }
      return this.filterCount == count.filterCount;
   }

   @Override
   public int hashCode() {
      // This uses the same field order as equals, multiplying by 31 at each step, so equal objects
      // give equal hashes. For example, a package hash of 1 with counts 2, 3 and 4 gives
      // ((1*31+2)*31+3)*31+4 = 31810.
      return ((this.packageSimple.hashCode() * 31 + Integer.hashCode(this.notificationCount)) * 31 + Integer.hashCode(this.unFilterCount)) * 31 + Integer.hashCode(this.filterCount);
   }

   @NotNull
   @Override
   public String toString() {
      return "PackageNotificationCountData(packageSimple=" + this.packageSimple + ", notificationCount=" + this.notificationCount + ", unFilterCount=" + this.unFilterCount + ", filterCount=" + this.filterCount + ')';
   }
}
