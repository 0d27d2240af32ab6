/*
 * Shows the user's WebDAV backups and lets them log in, back up rules and audio, log out, and
 * delete duplicate backups. onCreate first sends the user to UserMemberActivity when no member
 * exists, then collects the cloud DataStore. On the first logged-in emission it builds the folder
 * paths, sets credentials on the shared client and creates the adapter that the refresh and
 * toolbar actions use afterwards. onLoginClick only stores credentials; the setup then runs on the
 * emission that this write causes. The companion progressState drives the loading view while a
 * backup runs.
 */
package top.quatevik.notificationfilter.ui.activity.server

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.thegrizzlylabs.sardineandroid.DavResource
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.AesKeyStrength
import net.lingala.zip4j.model.enums.EncryptionMethod
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.security.MessageDigest
import java.util.Date
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import unnamed.RuleImportExport
import unnamed.ActivityUserCloudBinding
import unnamed.DataStores
import unnamed.DavFileAdapter
import unnamed.UserCloudInfoViewModel

class UserCloudActivity: BaseActivity() {

    companion object {
        /**
         * Kept in the companion, so every instance of this activity shares it. The collector in
         * onCreate maps 0 to showing the loading view and 1 to hiding it. Any other value,
         * including the initial -1, leaves the view as it is.
         */
        val progressState = MutableStateFlow(-1)
        /**
         * Folder path used to list, upload to and delete from. This class never assigns it, and
         * while it is empty, paths built as cloudFolder + "/" + name begin with "/".
         */
        var cloudFolder = ""
    }

    /**
     * Shared by the setup in onCreate, the backup upload, the deletions and backupContents. It
     * only gets credentials on the first logged-in emission in onCreate.
     */
    private val cloudClient = OkHttpSardine()

    /**
     * Makes the folder and adapter setup run only once, even though the DataStore collector runs
     * again on every preference change.
     */
    private var firstLoad = true

    private var cloudRootDir = ""
    private var deviceDir = ""

    /**
     * Set only by the first logged-in emission. refreshFiles and the backUp and removeDuplication
     * actions read it, so they need that setup to have run first.
     */
    private lateinit var userCloudAdapter: DavFileAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityUserCloudBinding>(this, R.layout.activity_user_cloud)
        val toolbar = binding.toolbar
        val userCloudInfoViewModel = UserCloudInfoViewModel(application)
        binding.lifecycleOwner = this
        binding.viewModel = userCloudInfoViewModel
        binding.statusView.visibility = View.GONE

        lifecycleScope.launch {
            try {
                val userCount = MyApplication.userRepository.getCount()
                // With no member in the repository, the activity opens UserMemberActivity, shows a
                // tip and closes itself without reading the cloud settings.
                if (userCount == 0L) {
                    startActivity(Intent(MyApplication.instance, UserMemberActivity::class.java))
                    Toast.makeText(
                        MyApplication.instance,
                        getString(R.string.no_member_tips),
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                    return@launch
                }
                // collect never returns while the activity is alive. Each DataStore edit,
                // including the ones made by login, logout and duplicate removal, runs this block
                // again with the new values.
                DataStores.getCloudDataStore(this@UserCloudActivity).data.collect { prefs ->
                    val isLogin = prefs[booleanPreferencesKey("isLogin")] ?: false
                    val url = prefs[stringPreferencesKey("url")] ?: ""
                    val username = prefs[stringPreferencesKey("username")] ?: ""
                    val password = prefs[stringPreferencesKey("password")] ?: ""
                    val tags = prefs[stringSetPreferencesKey("tags")] ?: mutableSetOf()
                    val tokens = prefs[stringSetPreferencesKey("tokens")] ?: mutableSetOf()
                    binding.usernameInput.setText(username)
                    userCloudInfoViewModel.isLogin.value = isLogin
                    userCloudInfoViewModel.url.value = url
                    userCloudInfoViewModel.username.value = username
                    userCloudInfoViewModel.password.value = password

                    if (isLogin) {
                        // Example: the activity opens logged out, so the first emission skips
                        // setup and firstLoad stays true. After a successful login writes isLogin
                        // = true, the next emission runs the setup, and later emissions only
                        // refresh the view model fields.
                        if (firstLoad) {
                            firstLoad = false
                            binding.statusView.visibility = View.VISIBLE
                            Log.d("UserCloudActivity", "onCreate: $url $username $tags $tokens")
                            // With a url of "X/", cloudRootDir becomes "X/notificationFilter" and
                            // deviceDir becomes "X/notificationFilter/" followed by the device
                            // model.
                            cloudRootDir = userCloudInfoViewModel.url.value + "notificationFilter"
                            deviceDir = cloudRootDir + "/" + Build.MODEL
                            cloudClient.setCredentials(
                                userCloudInfoViewModel.username.value,
                                userCloudInfoViewModel.password.value
                            )
                            // The network checks run on the IO dispatcher. An IOException from
                            // them is caught here, so the adapter and refresh listener are still
                            // set up afterwards.
                            withContext(Dispatchers.IO) {
                                try {
                                    if (!cloudClient.exists(cloudRootDir)) {
                                        cloudClient.createDirectory(cloudRootDir)
                                    }
                                    if (!cloudClient.exists(deviceDir)) {
                                        cloudClient.createDirectory(deviceDir)
                                    }
                                } catch (e: IOException) {
                                }
                            }

                            // The stored tags and tokens reach the adapter as two lists that the
                            // duplicate removal below reads as matching by index.
                            userCloudAdapter = DavFileAdapter(
                                cloudClient,
                                cloudRootDir,
                                userCloudInfoViewModel.password.value,
                                binding,
                                tags.toMutableList(),
                                tokens.toMutableList()
                            )
                            val recyclerView = binding.contentLayout.recyclerView
                            recyclerView.adapter = userCloudAdapter
                            val swipeRefreshLayout = binding.contentLayout.swipeRefreshLayout
                            swipeRefreshLayout.setOnRefreshListener { refreshFiles(swipeRefreshLayout) }
                            binding.statusView.visibility = View.GONE
                        }
                    }
                }
            } catch(e: Exception) {
                // Any other failure, such as one from the repository count or the DataStore, is
                // logged and shown in the status view.
                Log.d("UserCloudActivity", "onCreate: $e")
                binding.statusView.apply { visibility = View.VISIBLE }.showException(e)
            }

        }

        binding.loginButton.setOnClickListener { view ->
            onLoginClick(userCloudInfoViewModel, view)
        }

        toolbar.setNavigationOnClickListener { view ->
            onBackClick(view)
        }
        toolbar.setOnMenuItemClickListener { menuItem ->
            onToolbarMenuItemClick(binding, toolbar, userCloudInfoViewModel, menuItem)
        }
        lifecycleScope.launch {
            // The collector only acts on the values 0 and 1; other values are ignored.
            progressState.collect { progressState ->
                if (progressState == 0) {
                    binding.loadingView.visibility = View.VISIBLE
                } else if (progressState == 1) {
                    binding.loadingView.visibility = View.GONE
                }
            }
        }
    }

    private fun refreshFiles(swipeRefreshLayout: SwipeRefreshLayout) {
        lifecycleScope.launch{
            // Runs on the main-thread lifecycle scope. The spinner is stopped only after loadData
            // returns.
            userCloudAdapter.loadData(cloudFolder)
            swipeRefreshLayout.isRefreshing = false
            // Cancels this launched coroutine itself once its work is done; nothing runs after it.
            cancel()
        }
    }

    private fun onLoginClick(userCloudInfoViewModel: UserCloudInfoViewModel, view: View) {
        // All three fields must be non-empty before any network call is made.
        if (TextUtils.isEmpty(userCloudInfoViewModel.url.value)
            || TextUtils.isEmpty(userCloudInfoViewModel.username.value)
            || TextUtils.isEmpty(userCloudInfoViewModel.password.value)
        ) {
            Toast.makeText(this, getString(R.string.cloud_login_tip), Toast.LENGTH_SHORT).show()
            return
        }
        // A separate client checks the entered credentials. The shared cloudClient gets them
        // later, from the stored values, when the collector in onCreate runs.
        val sardine = OkHttpSardine()
        sardine.setCredentials(userCloudInfoViewModel.username.value, userCloudInfoViewModel.password.value)
        Log.d("UserCloudActivity", "login: ${userCloudInfoViewModel.username.value}")
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                try {
                    // Builds the same root and per-device folder paths as onCreate, with the same
                    // reliance on a trailing "/" in url. An IOException here is passed on, so
                    // credentials are not saved when the server cannot be reached or used.
                    if (!sardine.exists(userCloudInfoViewModel.url.value + "notificationFilter")) {
                        sardine.createDirectory(userCloudInfoViewModel.url.value + "notificationFilter")
                    }
                    val model : String = Build.MODEL
                    if (!sardine.exists(userCloudInfoViewModel.url.value + "notificationFilter/" + model)) {
                        sardine.createDirectory(userCloudInfoViewModel.url.value + "notificationFilter/" + model)
                    }
                } catch (e: IOException) {
                    throw e
                }

                // Saving isLogin = true triggers the DataStore collector in onCreate, which
                // performs the first-time setup.
                DataStores.getCloudDataStore(this@UserCloudActivity).edit { prefs ->
                    prefs[booleanPreferencesKey("isLogin")] = true
                    prefs[stringPreferencesKey("url")] = userCloudInfoViewModel.url.value ?: ""
                    prefs[stringPreferencesKey("username")] = userCloudInfoViewModel.username.value ?: ""
                    prefs[stringPreferencesKey("password")] = userCloudInfoViewModel.password.value ?: ""
                }
                userCloudInfoViewModel.isLogin.value = true
            } catch (e: Exception) {
                // The toast is shown on the main thread with the exception's message, for example
                // from a failed folder check or a failed DataStore write.
                withContext(Dispatchers.Main) {
                    Toast.makeText(view.context, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onToolbarMenuItemClick(
        binding: ActivityUserCloudBinding,
        toolbar: MaterialToolbar,
        userCloudInfoViewModel: UserCloudInfoViewModel,
        menuItem: MenuItem
    ): Boolean {
        when (menuItem.itemId) {
            R.id.backUp -> {
                // Shows the loading view through the shared flow before the background work
                // starts.
                progressState.value = 0
                Snackbar.make(
                    binding.root,
                    toolbar.context.getString(R.string.start_back_up),
                    Snackbar.LENGTH_SHORT
                ).show()
                // Exceptions thrown inside the IO block are caught there, so on such failures
                // the fail Snackbar and progressState reset run.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // The rules are exported as UTF-8 JSON into a cache file, and that file is
                        // then added to the archive.
                        val backUpFile = File(cacheDir.path + "/back_up_rule.json")
                        val bufferedWriter = BufferedWriter(
                            OutputStreamWriter(
                                FileOutputStream(backUpFile), Charsets.UTF_8
                            )
                        )
                        val serializableRuleList = RuleImportExport.loadAllRules()
                        val json = RuleImportExport.exportToJson(serializableRuleList)

                        bufferedWriter.write(json)
                        bufferedWriter.flush()
                        bufferedWriter.close()
                        val backUpFilePath = cacheDir.path + "/back_up.zip"
                        // The archive is protected with the account password. A null password
                        // throws here and ends in the failure branch below.
                        val zipFile = ZipFile(backUpFilePath, userCloudInfoViewModel.password.value!!.toCharArray())
                        val zipParameters =  ZipParameters()
                        zipParameters.isEncryptFiles = true
                        zipParameters.encryptionMethod = EncryptionMethod.AES
                        zipParameters.aesKeyStrength = AesKeyStrength.KEY_STRENGTH_256
                        zipFile.addFile(backUpFile, zipParameters)

                        // 备份音频文件
                        val audioPath = File(filesDir.path + "/audio")
                        // The audio folder is created when it is missing, so addFolder always gets
                        // a folder, even an empty one.
                        if (!audioPath.exists()) {
                            audioPath.mkdir()
                        }
                        val zipParametersAudio = ZipParameters()
                        zipParametersAudio.isEncryptFiles = true
                         zipParametersAudio.encryptionMethod = EncryptionMethod.AES
                        zipParametersAudio.aesKeyStrength = AesKeyStrength.KEY_STRENGTH_256
                        zipFile.addFolder(audioPath, zipParametersAudio)
                        // The upload name is the fixed literal prefix followed by the current time
                        // in epoch milliseconds, so each backup gets a new name.
                        cloudClient.put("$cloudFolder/3.0.0 - 4.0.00 - ${Date().time}", File(backUpFilePath), null)
                        withContext(Dispatchers.Main) {
                            Snackbar.make(
                                binding.root,
                                toolbar.context.getString(R.string.back_up_success),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        // The loading view is hidden before the list is reloaded, so the upload
                        // appears in the list.
                        progressState.value = 1
                        userCloudAdapter.loadData(cloudFolder)
                    } catch (e: Exception) {
                        Log.d("UserCloudActivity", "onCreate: $e")
                        withContext(Dispatchers.Main) {
                            Snackbar.make(
                                binding.root,
                                toolbar.context.getString(R.string.back_up_fail),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        // The loading view is also hidden on failure, so it does not stay visible.
                        progressState.value = 1
                    }
                }
            }

            R.id.logout -> {
                // The in-memory flag and the stored isLogin are cleared; the stored credentials
                // stay as they are.
                userCloudInfoViewModel.isLogin.value = false
                lifecycleScope.launch {
                    DataStores.getCloudDataStore(this@UserCloudActivity).edit { prefs ->
                        prefs[booleanPreferencesKey("isLogin")] = false
                    }
                }
            }

            R.id.removeDuplication -> {
                lifecycleScope.launch {
                    var errorCount = 0
                    // Insertion order is kept and repeats are dropped. Example: with items 0, 1
                    // and 2 all equal, the pairs (0,1), (0,2) and (1,2) add 1, 2 and 2 again,
                    // which leaves {1, 2}.
                    val duplicateFiles: MutableSet<DavResource> = LinkedHashSet()
                    // Caches each item's contents during this one run, so an item compared with
                    // several others is downloaded once.
                    val contents = HashMap<DavResource, Map<String, List<Byte>>?>()
                    // Compares each item only with later ones and adds the later match, so the
                    // first file of every equal group is kept and the rest are deleted. Two items
                    // are equal when they have the same byte size and restore the same entries
                    // (see backupContents), so two different backups of the same byte size are
                    // both kept. Example: sizes [10, 20, 10, 10] where items 0 and 3 hold the
                    // same rules mark item 3 only.
                    for (i in 0 until userCloudAdapter.items.size) {
                        for (j in i + 1 until userCloudAdapter.items.size) {
                            // && is checked left to right, so pairs of different sizes are never
                            // downloaded. Only pairs of the same size reach backupContents.
                            if (userCloudAdapter.items[i].contentLength == userCloudAdapter.items[j].contentLength
                                && withContext(Dispatchers.IO) {
                                    backupContents(userCloudAdapter.items[i], userCloudInfoViewModel.password.value ?: "", contents)
                                        .let { it != null && it == backupContents(userCloudAdapter.items[j], userCloudInfoViewModel.password.value ?: "", contents) }
                                }) {
                                duplicateFiles.add(userCloudAdapter.items[j])
                            }
                        }
                    }
                    duplicateFiles.forEach { file ->
                        val tempTokens = userCloudAdapter.tagTokens.toMutableList()
                        try {
                            withContext(Dispatchers.IO) {
                                // Each deletion is tried on its own. A failure is logged and
                                // counted, and the loop goes on with the next file.
                                cloudClient.delete(cloudFolder + "/" + file.name)
                                if (userCloudAdapter.tags.indexOf(file.etag) != -1) {
                                    tempTokens.remove(tempTokens[userCloudAdapter.tags.indexOf(file.etag)])
                                    DataStores.getCloudDataStore(toolbar.context).edit { prefs ->
                                        prefs[stringSetPreferencesKey("tags")] = userCloudAdapter.tags.toSet()
                                        prefs[stringSetPreferencesKey("tokens")] = tempTokens.toSet()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Log.d("onBindViewHolder", "onBindViewHolder: $e")
                            errorCount++
                        }
                    }
                    if (errorCount >= 0) {
                        withContext(Dispatchers.Main) {
                            // The Snackbar reports how many deletions failed, and it also runs
                            // when none failed.
                            Snackbar.make(binding.root, getString(R.string.delete_error_count, errorCount), Snackbar.LENGTH_SHORT).show()
                        }
                    }
                    // The list is reloaded after all deletions, so the removed files disappear
                    // from it.
                    userCloudAdapter.loadData(cloudFolder)
                }
            }
        }
        // Returns true for every item, so every toolbar click counts as handled, including ids not
        // listed above.
        return true
    }

    /**
     * What a backup in the current folder restores: each file entry of its archive by name, with
     * the SHA-256 of its bytes, read with the account password once per item and kept in [read].
     * Null for an item that cannot be read as a backup (a folder, another file, a failed download).
     */
    private fun backupContents(file: DavResource, password: String, read: MutableMap<DavResource, Map<String, List<Byte>>?>) =
        read.getOrPut(file) {
            try {
                // Every call overwrites the same cache file. The archive is fully read before the
                // call returns, so the next download can reuse the path.
                val local = File(cacheDir.path + "/duplicate_check.zip")
                cloudClient.get(cloudFolder + "/" + file.name).use { input -> FileOutputStream(local).use { input.copyTo(it) } }
                val zipFile = ZipFile(local, password.toCharArray())
                // The digests are kept as List<Byte> rather than ByteArray, so the == comparison
                // in removeDuplication compares by content and not by reference.
                zipFile.fileHeaders.filter { !it.isDirectory }
                    .associate { header -> header.fileName to zipFile.getInputStream(header).use { MessageDigest.getInstance("SHA-256").digest(it.readBytes()).toList() } }
            } catch (e: Exception) {
                // A wrong password, a missing file or a non-archive all end here. getOrPut treats
                // a stored null as absent, so an unreadable item is downloaded again for each
                // comparison.
                null
            }
        }
}
