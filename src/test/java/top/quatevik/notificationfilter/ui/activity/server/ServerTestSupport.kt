package top.quatevik.notificationfilter.ui.activity.server

import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubs.ServerStandIn
import top.quatevik.notificationfilter.MyApplication
import unnamed.ApiClient
import unnamed.DataStores
import unnamed.UserAuthRepository

/** Starts the server stand-in and points the app at it (as ProgramStart does). */
fun startServer(): ServerStandIn = ServerStandIn().also {
    MyApplication.settings.editor.putString(ApiClient.BASE_URL_KEY, it.start() + "/").commit()
}

/** Runs the main looper until the condition holds (the network calls run on other threads). */
fun waitFor(condition: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}

fun signIn(email: String) = runBlocking { UserAuthRepository().login(email, "secret") }

fun userStore(key: String): String? =
    runBlocking { DataStores.getUserDataStore(MyApplication.instance).data.first()[stringPreferencesKey(key)] }

/** Robolectric runs no androidx.startup initializer: each test gives its application a WorkManager (for the upload workers). */
fun startWorkManager() = androidx.work.impl.WorkManagerImpl.setDelegate(
    androidx.work.impl.WorkManagerImpl(MyApplication.instance, androidx.work.Configuration.Builder().build())
)

/** Pushes the local rule to the community as the app does (CoroutinePushCommunityWorker) and waits for the work's end. */
fun pushRule(rUid: String): androidx.work.WorkInfo {
    val request = androidx.work.OneTimeWorkRequestBuilder<top.quatevik.notificationfilter.tasker.rules.CoroutinePushCommunityWorker>()
        .setInputData(androidx.work.workDataOf("rUid" to rUid)).build()
    val workManager = androidx.work.WorkManager.getInstance(MyApplication.instance)
    workManager.enqueue(request)
    var info: androidx.work.WorkInfo? = null
    waitFor { info = workManager.getWorkInfoById(request.id).get(); info!!.state.isFinished }
    return info!!
}

/**
 * The community of the tests, published through the push worker: alice's two rules (for
 * org.example.one and org.example.other), bob's one (for org.example.one). The local rules are emptied afterwards.
 */
fun publishCommunity() {
    startWorkManager()
    val (one, other) = "org.example.one" to "org.example.other"
    for (name in listOf(one, other)) shadowOf(MyApplication.instance.packageManager).apply {
        installPackage(android.content.pm.PackageInfo().apply {
            packageName = name
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = name }
        })
        setApplicationIcon(name, android.graphics.drawable.BitmapDrawable(MyApplication.instance.resources,
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)))
    }
    fun publish(email: String, rUid: String, name: String, packageName: String) {
        signIn(email)
        runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            val packageDao = MyApplication.packageDatabase().packageDao
            val packageId = packageDao.getPackageByPackageName(packageName)?.id
                ?: packageDao.insertPackage(unnamed.AppInfo(0, packageName, packageName, "", 0, true, false, false, true)).toInt()
            MyApplication.ruleDatabase().ruleDao.insertRule(top.quatevik.notificationfilter.model.rules.RuleModel(rUid = rUid, ruleName = name))
            MyApplication.ruleDatabase().ruleCustomDao.insertAllModels(top.quatevik.notificationfilter.model.rules.RuleWithPackageModel(rUid = rUid, packageId = packageId))
        }
        pushRule(rUid).let { check(it.state == androidx.work.WorkInfo.State.SUCCEEDED) { "$rUid: ${it.outputData.keyValueMap}" } }
    }
    runBlocking(kotlinx.coroutines.Dispatchers.IO) { MyApplication.ruleDatabase().clearAllTables() }
    publish("alice@example.org", "a1", "Alice rule 1", one)
    publish("alice@example.org", "a2", "Alice rule 2", other)
    publish("bob@example.org", "b1", "Bob rule", one)
    runBlocking(kotlinx.coroutines.Dispatchers.IO) { MyApplication.ruleDatabase().clearAllTables() }
}

/** Whether a view under [view] shows [text]. */
fun showsText(view: android.view.View, text: String): Boolean = when (view) {
    is android.widget.TextView -> view.text.toString() == text
    is android.view.ViewGroup -> (0 until view.childCount).any { showsText(view.getChildAt(it), text) }
    else -> false
}

/** Clicks the row (the nearest clickable parent) of the text [text] under [view]; false when none shows it. */
fun clickText(view: android.view.View, text: String): Boolean {
    if (view is android.widget.TextView && view.text.toString() == text) {
        var row: android.view.View = view
        while (!row.hasOnClickListeners()) row = row.parent as android.view.View
        return row.performClick()
    }
    return view is android.view.ViewGroup && (0 until view.childCount).any { clickText(view.getChildAt(it), text) }
}

/** The data binding of the activity's content view. */
fun <T : androidx.databinding.ViewDataBinding> bindingOf(activity: android.app.Activity): T =
    androidx.databinding.DataBindingUtil.getBinding(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!

/**
 * Compose's AndroidUiDispatcher.Main is one per JVM (each test class has its own JVM). A test that
 * ends while it has a dispatch queued leaves it waiting for a callback that Robolectric then drops,
 * and the paged lists (which hand their pages on through it) stay empty in the class's later
 * tests: a class with several paged-list tests revives it before each.
 */
fun reviveComposeDispatcher() {
    val dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
    org.robolectric.util.ReflectionHelpers.setField(dispatcher, "choreographer", android.view.Choreographer.getInstance())
    org.robolectric.util.ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
    org.robolectric.util.ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
}

/**
 * A member ([email], credited on [server]) opens the cloud screen signed in (as a login stores it)
 * to the WebDAV stand-in at [url] (user eve, password pw); returns the screen's binding once its
 * list is set.
 */
fun openCloud(server: stubs.ServerStandIn, email: String, url: String): unnamed.ActivityUserCloudBinding {
    signIn(email)
    server.credit(email, 200)
    runBlocking { MyApplication.userRepository.fetchUser() }
    runBlocking {
        unnamed.DataStores.getCloudDataStore(MyApplication.instance).edit {
            it[androidx.datastore.preferences.core.booleanPreferencesKey("isLogin")] = true
            it[stringPreferencesKey("url")] = url
            it[stringPreferencesKey("username")] = "eve"
            it[stringPreferencesKey("password")] = "pw"
        }
    }
    val activity = org.robolectric.Robolectric.buildActivity(UserCloudActivity::class.java).setup().get()
    val binding = bindingOf<unnamed.ActivityUserCloudBinding>(activity)
    waitFor { binding.contentLayout.recyclerView.adapter != null }
    return binding
}

/** Lays the cloud list out as a frame does and returns the names of the entries its rows show, top to bottom. */
fun cloudRows(list: androidx.recyclerview.widget.RecyclerView): List<String> {
    list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    return (0 until list.childCount).map {
        (list.getChildViewHolder(list.getChildAt(it)) as unnamed.DavFileAdapter.FileViewHolder).binding.davResource!!.name
    }
}

/** Taps the row of the cloud list that shows the entry [name]. */
fun tapCloudRow(list: androidx.recyclerview.widget.RecyclerView, name: String) {
    val index = cloudRows(list).indexOf(name)
    check(index >= 0) { "no row $name" }
    list.getChildAt(index).performClick()
}
