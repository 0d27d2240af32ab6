/*
 * Holds the process-wide state that other code reaches statically through the companion. onCreate
 * stores the application in instance first, and every companion member that needs a context reads
 * it, so none of them may be used before onCreate has run. Members come in three kinds: getters
 * that build a new object on every read (settings, the system services), lazies built once on
 * first read and kept (HTTP client, helpers, repositories), and plain mutable fields that other
 * components write and read (screen flags, uuid, rule collections). Activities are tracked through
 * weak references, so the list never keeps a destroyed screen alive.
 */
package top.quatevik.notificationfilter

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.PowerManager
import androidx.preference.PreferenceManager
import okhttp3.OkHttpClient
import kotlinx.coroutines.flow.first
import java.lang.ref.WeakReference

/**
 * The Application class. Its companion holds the app-wide roles that the screens, services and
 * workers reach as `MyApplication.x`: one accessor per role, in the form that most callers use.
 */
class MyApplication : Application() {

    /**
     * Ordered by creation, newest last. Entries are pruned only inside addActivity, so collected
     * references can stay here until the next activity registers.
     */
    private val activities = ArrayList<WeakReference<Activity>>()

    override fun onCreate() {
        super.onCreate()
        // Must come before createNotificationChannels, because the first read of
        // notificationHelper builds it from instance, and reading a lateinit before it is assigned
        // throws.
        instance = this
        // The app's notification channels exist from the start (the rule editor's channel pickers
        // read them); creating an existing channel again changes nothing.
        notificationHelper.createNotificationChannels()
    }

    /** Every BaseActivity registers itself here when it is created. */
    fun addActivity(activity: Activity) {
        // Drops entries whose activity has been collected or destroyed, so each registration also
        // cleans the list.
        activities.removeAll { it.get() == null || it.get()!!.isDestroyed }
        // Appending keeps creation order. getCurrentActivity scans from the end and skips
        // finishing or collected entries, so it returns the newest live activity, or null when
        // none remains.
        activities.add(WeakReference(activity))
    }

    /** The most recently created activity that is still alive. */
    fun getCurrentActivity(): Activity? =
        activities.lastOrNull { it.get()?.isFinishing == false }?.get()

    /** The default SharedPreferences file (`<package>_preferences`), which the settings screens write. */
    class Settings(context: Context) {
        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // This is a getter, so every read calls edit() and returns a new Editor. Puts must be
        // chained and applied on one read, as deviceUuid does with putString(...).apply(); puts
        // spread over two reads land in two separate editors.
        val editor: SharedPreferences.Editor get() = preferences.edit()
    }

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication

        /**
         * Not cached: each read constructs a new Settings around the application.
         */
        val settings: Settings get() = Settings(instance)

        /** The first-run screen's name for [settings]. */
        val preferenceHelper: Settings get() = settings

        /**
         * Looked up from the application on every read rather than stored.
         */
        val powerManager: PowerManager
            get() = instance.getSystemService(Context.POWER_SERVICE) as PowerManager

        val notificationManager: NotificationManager
            get() = instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        /** The HTTP client of the update check and the app's server API. */
        val httpClient: OkHttpClient by lazy { OkHttpClient() }

        /** The signed-in user's uuid, copied from the user DataStore by MainActivity. */
        var uuid: String = ""

        // Databases (the data layer): one accessor per database.
        // Each is built on first use and kept. The Java Companion field is read as a value:
        // Kotlin takes `X.Companion.f()` for the nested class of that name.
        fun ruleDatabase(): top.quatevik.notificationfilter.model.RuleDatabase {
            val companion: top.quatevik.notificationfilter.model.RuleDatabase.Companion = top.quatevik.notificationfilter.model.RuleDatabase.Companion
            return companion.getDatabase(instance)
        }

        fun packageDatabase(): top.quatevik.notificationfilter.model.PackageDatabase {
            val companion: top.quatevik.notificationfilter.model.PackageDatabase.Companion = top.quatevik.notificationfilter.model.PackageDatabase.Companion
            return companion.getDatabase(instance)
        }

        fun notificationDatabase(): top.quatevik.notificationfilter.model.NotificationDatabase {
            val companion: top.quatevik.notificationfilter.model.NotificationDatabase.Companion = top.quatevik.notificationfilter.model.NotificationDatabase.Companion
            return companion.getDatabase(instance)
        }

        fun taskDatabase(): top.quatevik.notificationfilter.model.TaskDatabase {
            val companion: top.quatevik.notificationfilter.model.TaskDatabase.Companion = top.quatevik.notificationfilter.model.TaskDatabase.Companion
            return companion.getDatabase(instance)
        }

        // Listener, rule matching and rule actions
        /** The enabled rules as the listener runs them, loaded on first use (ruleRepository.getRules). */
        val filterRules: MutableList<top.quatevik.notificationfilter.data.export_and_import.FilterRuleData> =
            java.util.concurrent.CopyOnWriteArrayList()

        /** Saves notification icons as files (history rows keep their paths). */
        val iconCache by lazy { unnamed.IconCache(instance) }

        /** The system clipboard. */
        val clipboard by lazy { Clipboard() }

        /**
         * Built once, on first read, from the application context, like the other lazies here.
         */
        val vibrationController by lazy { unnamed.VibrationHelper(instance) }

        /** Posts the app's own notifications (tips, rule tests) on its channels. */
        val notificationHelper by lazy { unnamed.NotificationHelper.getOrCreate(instance) }

        /**
         * Holds no state; each copy looks up the clipboard service again.
         */
        class Clipboard {
            /**
             * The parameters come in the opposite order to newPlainText: copy("abc", "name") puts
             * the text abc on the clipboard under the label name.
             */
            fun copy(text: String, label: String) =
                (instance.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)
                    .setPrimaryClip(android.content.ClipData.newPlainText(label, text))
        }

        // Screen state, set by ScreenBroadcastReceiver.
        var screenOn = true
        /**
         * ScreenState reads screenOff and isUnlocked but not screenOn, so screenOn has no effect
         * on isDozing, isLocked or isUnlocked.
         */
        var screenOff = false
        /**
         * Defaults to true, so until a receiver writes it, an interactive screen counts as
         * unlocked.
         */
        var isUnlocked = true

        /** The screen state as the rules' action settings read it (RuleActionSettingsModel.checkScreenType). */
        val screenState by lazy { ScreenState() }

        /**
         * From ScreenBroadcastReceiver's flags and the power manager: dozing while the screen is off,
         * otherwise locked or unlocked.
         */
        class ScreenState {
            /**
             * Either signal alone is enough: with screenOff still false, a non-interactive power
             * manager already counts as dozing.
             */
            fun isDozing() = screenOff || !powerManager.isInteractive
            /**
             * Both lock checks exclude dozing, so for one reading of the flags exactly one of
             * isDozing, isLocked and isUnlocked is true. For example, screen on, interactive and
             * isUnlocked false gives locked.
             */
            fun isLocked() = !isDozing() && !MyApplication.isUnlocked
            fun isUnlocked() = !isDozing() && MyApplication.isUnlocked
            /**
             * Returns the application instance, never an activity.
             */
            fun appContext(): Context = instance
            /**
             * Each read delegates to ruleDatabase().
             */
            val database get() = ruleDatabase()

            /** The number of rule errors, loaded by the rules tab. */
            val mutableState = kotlinx.coroutines.flow.MutableStateFlow(0L)
        }

        // Home screen, settings and packages

        // Notification history, channels and tasks

        // Rule list and rule editor
        /** The rules that have a newer version to upgrade to; the rules tab marks them. */
        val selectedRuleIds: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())

        // Rule test, import and export, regex templates

        // Barrage, floating widget, saved notifications

        // Server transport, account and cloud
        /** The app's server client; the token of the signed-in user is restored from the user store. */
        val apiClient: unnamed.ApiClient by lazy {
            unnamed.ApiClient(httpClient).apply {
                // runBlocking waits on the calling thread for the user store's first value, so the
                // first read of apiClient returns only after the stored token is read. A missing
                // key leaves the token null, and the token is read only once, when the client is
                // built.
                token = kotlinx.coroutines.runBlocking {
                    unnamed.DataStores.getUserDataStore(instance).data.first()[androidx.datastore.preferences.core.stringPreferencesKey("token")]
                }
            }
        }

        /** The account: profile, membership, privacy (UserApi). */
        val userRepository: unnamed.UserRepository by lazy { unnamed.UserRepository(unnamed.UserApi()) }

        /** The signed-in devices and device slots (DeviceApi). */
        private val deviceRepository by lazy { unnamed.DeviceRepository(unnamed.DeviceApi()) }
        /**
         * Returns the one lazily built deviceRepository on every call.
         */
        fun userApi(): unnamed.DeviceRepository = deviceRepository

        /** Redeem codes (ExchangeDataSource). */
        val exchangeRepository: unnamed.ExchangeRepository by lazy { unnamed.ExchangeRepository(unnamed.ExchangeDataSource()) }

        /** Uploads to the server's file store (FileUploadApi). */
        val fileUploader: unnamed.FileDataSourceRepository by lazy { unnamed.FileDataSourceRepository(unnamed.FileUploadApi()) }

        /** The analytics tracker (a log-only stand-in: no analytics service is reached). */
        val tracker: unnamed.Tracker by lazy { unnamed.Tracker() }

        /** This install's device id, sent at login and logout: made once and kept in the settings. */
        fun deviceUuid(): String = settings.preferences.getString("deviceUuid", null)
            ?: java.util.UUID.randomUUID().toString().also { settings.editor.putString("deviceUuid", it).apply() }

        // Community
        /** Community packages: info, follows, search, a package's rules and top lists, publishing (PackageApi). */
        val serverRepository: unnamed.CommunityPackageRepository by lazy { unnamed.CommunityPackageRepository(unnamed.PackageApi()) }

        /** The rules: the local ones as the listener runs them, and the community's (search, info and download, scores, publishing, version checks: RuleDataSource). */
        val ruleRepository: unnamed.CommunityRuleRepository by lazy { unnamed.CommunityRuleRepository(unnamed.RuleDataSource()) }

        /** Subscribing to (buying) a community rule. */
        val subscriptionRepository: unnamed.SubscriptionRepository by lazy { unnamed.SubscriptionRepository(unnamed.RuleDataSource()) }

        /** The community tab's rankings. */
        val rankingRepository: unnamed.RankingRepository by lazy { unnamed.RankingRepository(unnamed.RankingDataSource()) }

        /** The community tab's recommendations (rules(), users(), ranks()). */
        val summaryService: unnamed.RankingDataSource by lazy { unnamed.RankingDataSource() }

        /** Shares of rule files: create, list, delete, who downloaded, import by code. */
        val shareRepository: unnamed.RuleShareRepository by lazy { unnamed.RuleShareRepository(unnamed.ShareRepository()) }

        /** The community's regex templates. */
        val templateRepository: unnamed.TemplateRepository by lazy { unnamed.TemplateRepository(unnamed.TemplateDataSource()) }
    }
}
