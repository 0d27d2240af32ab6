/*
 * Exposes four Preferences DataStores reached from a Context, named user, cloud, regexTemplate and
 * dataStore. Each name gets one property delegate, built once in the static initializer. Each
 * getter resolves its store through that delegate and the matching KProperty entry of
 * dataStoreDelegates. Every store gets its own coroutine scope on Dispatchers.IO under a
 * SupervisorJob.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class DataStores {
   /**
    * Order matters: index 0 user, 1 cloud, 2 regex template, 3 the store of `init`, as used by the getters below.
    */
   public static final KProperty[] dataStoreDelegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(DataStores.class, "userDataStore", "getUserDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)), Reflection.property1(new PropertyReference1Impl(DataStores.class, "cloudDataStore", "getCloudDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)), Reflection.property1(new PropertyReference1Impl(DataStores.class, "regexTemplateDataStore", "getRegexTemplateDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)), Reflection.property1(new PropertyReference1Impl(DataStores.class, "dataStore", "of(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
   public static final ReadOnlyProperty<Context, DataStore<Preferences>> cloudDataStoreDelegate;
   public static final ReadOnlyProperty<Context, DataStore<Preferences>> regexTemplateDataStoreDelegate;
   public static final ReadOnlyProperty<Context, DataStore<Preferences>> userDataStoreDelegate;
   public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate;

   static {
      userDataStoreDelegate = preferencesDataStore("user");
      cloudDataStoreDelegate = preferencesDataStore("cloud");
      regexTemplateDataStoreDelegate = preferencesDataStore("regexTemplate");
      dataStoreDelegate = preferencesDataStore("dataStore");
   }

   public static final DataStore<Preferences> getCloudDataStore(Context context) {
      // A null context is rejected with an exception before the delegate is touched.
      Intrinsics.checkNotNullParameter(context, "<this>");
      return cloudDataStoreDelegate.getValue(context, dataStoreDelegates[1]);
   }

   public static final DataStore<Preferences> getRegexTemplateDataStore(Context context) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      return regexTemplateDataStoreDelegate.getValue(context, dataStoreDelegates[2]);
   }

   public static final DataStore<Preferences> getUserDataStore(Context context) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      return userDataStoreDelegate.getValue(context, dataStoreDelegates[0]);
   }

   /** The store that holds the first-run flag `init`. */
   public static final DataStore<Preferences> of(Context context) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      return dataStoreDelegate.getValue(context, dataStoreDelegates[3]);
   }

   /** preferencesDataStore(name) with its default migrations and scope (Dispatchers.IO + SupervisorJob). */
   private static ReadOnlyProperty<Context, DataStore<Preferences>> preferencesDataStore(String name) {
      // The null argument is the corruption handler, so a corrupt file surfaces as an exception
      // from the store rather than being replaced. The lambda supplies no migrations.
      // SupervisorJob keeps one failed child coroutine from cancelling the whole scope.
      return PreferenceDataStoreDelegateKt.preferencesDataStore(name, null, context -> Collections.emptyList(),
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
   }
}
