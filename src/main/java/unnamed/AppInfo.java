/*
 * Mutable record describing one app: its id, label, package name, channels text, uid and four
 * flags. It can be turned into PackageData or export data, and builds a display name that marks a
 * nonzero uid with a localized suffix. equals and hashCode cover all nine fields, so changing
 * name, package, channels or a flag through a setter changes both.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import top.quatevik.notificationfilter.MyApplication;
import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.data.export_and_import.PackageData;

public final class AppInfo {
   public static final AppInfo.Companion Companion = new AppInfo.Companion((DefaultConstructorMarker)null);
   public static final int MAX_CHANNELS = 8;
   public final int id;
   public String name;
   public String packageName;
   public String channels;
   public final int uid;
   public boolean isLaunch;
   public boolean isSystem;
   public boolean isSaveNotification;
   public boolean isRecordNotification;
   
   public AppInfo(int id, String name, String packageName, String channels, int uid, boolean isLaunch, boolean isSystem, boolean isSaveNotification, boolean isRecordNotification) {
      // Null strings throw here before any field is assigned.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      Intrinsics.checkNotNullParameter(channels, "channels");
      this.id = id;
      this.name = name;
      this.packageName = packageName;
      this.channels = channels;
      this.uid = uid;
      this.isLaunch = isLaunch;
      this.isSystem = isSystem;
      this.isSaveNotification = isSaveNotification;
      this.isRecordNotification = isRecordNotification;
   }
   
   // Uses the default value for each argument whose bit is set in mask.
   public AppInfo(int id, String name, String packageName, String channels, int uid, boolean isLaunch, boolean isSystem, boolean isSaveNotification, boolean isRecordNotification, int mask, DefaultConstructorMarker marker) {
      // Bit 1 sets id to 0, 16 sets uid to 0, 32, 64 and 256 set isLaunch, isSystem and
      // isRecordNotification to true, 128 sets isSaveNotification to false; name, package name and
      // channels have no default here and are always taken as passed. For example mask 17 gives id
      // 0 and uid 0 and keeps every other argument.
      this((mask & 1) != 0 ? 0 : id, name, packageName, channels, (mask & 16) != 0 ? 0 : uid,
            (mask & 32) != 0 ? true : isLaunch, (mask & 64) != 0 ? true : isSystem,
            (mask & 128) != 0 ? false : isSaveNotification, (mask & 256) != 0 ? true : isRecordNotification);
   }
   
   public final int getId() {
      return this.id;
   }
   
   public final String getName() {
      return this.name;
   }
   
   public final void setName(String name) {
      // Kotlin's null check throws for a null name, as do the other two string setters.
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }
   
   public final String getPackageName() {
      return this.packageName;
   }
   
   public final void setPackageName(String packageName) {
      Intrinsics.checkNotNullParameter(packageName, "<set-?>");
      this.packageName = packageName;
   }
   
   public final String getChannels() {
      return this.channels;
   }
   
   public final void setChannels(String channels) {
      Intrinsics.checkNotNullParameter(channels, "<set-?>");
      this.channels = channels;
   }
   
   public final int getUid() {
      return this.uid;
   }
   
   public final boolean isLaunch() {
      return this.isLaunch;
   }
   
   public final boolean isSystem() {
      return this.isSystem;
   }
   
   public final void setSystem(boolean isSystem) {
      this.isSystem = isSystem;
   }
   
   public final boolean isRecordNotification() {
      return this.isRecordNotification;
   }
   
   public final void setSaveNotification(boolean isSaveNotification) {
      this.isSaveNotification = isSaveNotification;
   }
   
   public final boolean isSaveNotification() {
      return this.isSaveNotification;
   }
   
   public final void setRecordNotification(boolean isRecordNotification) {
      this.isRecordNotification = isRecordNotification;
   }
   
   public final String getDisplayName() {
      String suffix;
      // A uid of 0 gives the bare name; any other uid appends the double_open string in
      // parentheses, so name Mail with uid 10 becomes Mail followed by that string in parentheses.
      // The string is read from the application instance on each call.
      if (this.uid == 0) {
         suffix = "";
      } else {
         suffix = "(" + MyApplication.Companion.getInstance().getString(R.string.double_open) + ")";
      }

      return this.name + suffix;
   }
   
   public final PackageData toPackageData() {
      // Carries only name, package name and uid; id, channels and flags are left out.
      return new PackageData(this.name, this.packageName, this.uid);
   }
   
   public final PackageData.ExportPackageData toExportData(int priority) {
      // priority is taken from the caller and not stored on this object; channels and flags are
      // left out.
      return new PackageData.ExportPackageData(this.id, this.name, this.packageName, priority, this.uid);
   }
   
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppInfo)) {
         return false;
      } else {
         // Compares fields in declaration order and stops at the first difference; strings use
         // null-aware equality.
         return this.id != ((AppInfo)other).id ? false : (!Intrinsics.areEqual(this.name, ((AppInfo)other).name) ? false : (!Intrinsics.areEqual(this.packageName, ((AppInfo)other).packageName) ? false : (!Intrinsics.areEqual(this.channels, ((AppInfo)other).channels) ? false : (this.uid != ((AppInfo)other).uid ? false : (this.isLaunch != ((AppInfo)other).isLaunch ? false : (this.isSystem != ((AppInfo)other).isSystem ? false : (this.isSaveNotification != ((AppInfo)other).isSaveNotification ? false : this.isRecordNotification == ((AppInfo)other).isRecordNotification)))))));
      }
   }
   
   @Override
   public int hashCode() {
      // Each step multiplies by 31 and adds the next field's hash, booleans counting 1 or 0, in
      // the same field order equals uses.
      int result = Integer.hashCode(this.id);
      result = (result * 31 + this.name.hashCode()) * 31 + this.packageName.hashCode();
      result = ((result * 31 + this.channels.hashCode()) * 31 + Integer.hashCode(this.uid)) * 31 + (this.isLaunch ? 1 : 0);
      result = (result * 31 + (this.isSystem ? 1 : 0)) * 31 + (this.isSaveNotification ? 1 : 0);
      return result * 31 + (this.isRecordNotification ? 1 : 0);
   }
   
   @Override
   public String toString() {
      // The printed label is PackageModel, followed by all nine fields.
      return "PackageModel(id=" + this.id + ", name=" + this.name + ", packageName=" + this.packageName + ", channels=" + this.channels + ", uid=" + this.uid + ", isLaunch=" + this.isLaunch + ", isSystem=" + this.isSystem + ", isSaveNotification=" + this.isSaveNotification + ", isRecordNotification=" + this.isRecordNotification + ")";
   }
   
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
