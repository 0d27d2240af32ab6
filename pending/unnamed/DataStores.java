package unnamed;

import android.content.Context;

/**
 * Each context extension reads its store through a delegate paired with the property descriptor at
 * the same index.
 */
public abstract class DataStores {
   /**
    * Order matters: index 0 user, 1 cloud, 2 regex template, as used by the getters below.
    */
   public static final dvd[] dataStoreDelegates = new dvd[]{iwf.g(new smf(DataStores.class, "userDataStore", "getUserDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)), iwf.g(new smf(DataStores.class, "cloudDataStore", "getCloudDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)), iwf.g(new smf(DataStores.class, "regexTemplateDataStore", "getRegexTemplateDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
   public static final gsf cloudDataStoreDelegate;
   public static final gsf regexTemplateDataStoreDelegate;
   public static final gsf userDataStoreDelegate;

   static {
      // The names "user", "cloud" and "regexTemplate" identify the stored files, so renaming one
      // loses its existing data.
      userDataStoreDelegate = ejf.b("user", null, null, null, 14, null);
      cloudDataStoreDelegate = ejf.b("cloud", null, null, null, 14, null);
      regexTemplateDataStoreDelegate = ejf.b("regexTemplate", null, null, null, 14, null);
   }

   public static final s9b getCloudDataStore(Context context) {
      // Throws when context is null, before the delegate is touched.
      kpd.g(context, "<this>");
      return (s9b)cloudDataStoreDelegate.a(context, dataStoreDelegates[1]);
   }

   public static final s9b getRegexTemplateDataStore(Context context) {
      kpd.g(context, "<this>");
      return (s9b)regexTemplateDataStoreDelegate.a(context, dataStoreDelegates[2]);
   }

   public static final s9b getUserDataStore(Context context) {
      kpd.g(context, "<this>");
      return (s9b)userDataStoreDelegate.a(context, dataStoreDelegates[0]);
   }
}
