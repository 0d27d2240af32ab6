/*
 * Shows a setup screen listing the permissions and states the app relies on, and loads every
 * installed package once before the user can move on to the main screen. onCreate builds the six
 * rows, then the package loader and its adapter, then the list and the button. onResume re-reads
 * each row's status by fixed index so the list matches the system after the user returns from
 * settings. A "loadPackage" flag in the "config" preferences lets later launches skip the loading,
 * and the next button records "init" in the data store before opening MainActivity.
 */
package top.quatevik.notificationfilter.ui.activity.local

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.InitPermissionData
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import unnamed.ActivityInitBinding
import unnamed.InitRecyclerViewAdapter
import unnamed.LoadingPackageViewModel
import unnamed.PackageLoader
import unnamed.PermissionType
import unnamed.bj
import unnamed.dataStore
import unnamed.go

class InitActivity : BaseActivity() {

    /**
     * Rows in a fixed order that onResume addresses by index 0 to 5, so adding or reordering rows
     * means updating those indices too.
     */
    lateinit var initPermissionData: List<InitPermissionData>
    /**
     * Built in initPackageAll, which must run before setupRecyclerView and before onResume touches
     * it.
     */
    lateinit var initRecyclerViewAdapter: InitRecyclerViewAdapter
    lateinit var binding: ActivityInitBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before initView, whose steps use binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_init)
        buildPermissionList()
        initView()
    }

    @SuppressLint("WrongConstant")
    public override fun onResume() {
        // Same flag as in buildPermissionList and initPackageAll, so the count shown here matches
        // the load target.
        val installedApplications: List<ApplicationInfo> =
            packageManager.getInstalledApplications(1)
        val countPackage = installedApplications.size
        // A count of zero marks the package row as not granted.
        initPermissionData[0].status = countPackage > 0
        initPermissionData[0].description = "${getString(R.string.get_package_description_start)}${countPackage}${getString(R.string.get_package_description_end)}"
        initPermissionData[1].status = isNotificationListenerEnabled()
        initPermissionData[2].status =
            isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
        initPermissionData[3].status =
            MyApplication.powerManager.isIgnoringBatteryOptimizations(packageName)
        // No permission reports clipboard access, so the clipboard row keeps its default status.
        initPermissionData[4].status = false
        // Each status is read again on every resume, so a change made in system settings shows
        // once the user comes back.
        initPermissionData[5].status = Settings.canDrawOverlays(this)

        // Redraws all rows because any of them may have changed.
        initRecyclerViewAdapter.notifyDataSetChanged()
        super.onResume()
    }

    @SuppressLint("WrongConstant")
    fun buildPermissionList() {
        val installedApplications: List<ApplicationInfo> =
            packageManager.getInstalledApplications(1)
        val countPackage = installedApplications.size
        // Row 4 sets no status, so it keeps the default of InitPermissionData; onResume likewise
        // writes only that default to it.
        initPermissionData = bj.k(
            arrayOf(
                InitPermissionData(
                    title = getString(R.string.get_package_title),
                    description = "${getString(R.string.get_package_description_start) }${countPackage}${ getString(R.string.get_package_description_end)}",
                    status = countPackage > 0
                ),

                InitPermissionData(
                    false,
                    getString(R.string.get_notification_title),
                    getString(R.string.get_notification_description),
                    true,
                    PermissionType.NOTIFICATION
                ),
                InitPermissionData(
                    title = getString(R.string.file_read_write_title), description = getString(
                        R.string.file_read_write_description
                    ), status = isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                ),
                InitPermissionData(
                    title = getString(R.string.background_operation_title), description = getString(
                        R.string.background_operation_description
                    ), status = MyApplication.powerManager.isIgnoringBatteryOptimizations(packageName)
                ),
                InitPermissionData(
                    title = getString(R.string.clipboard_title), description = getString(
                        R.string.clipboard_description
                    )
                ),


                InitPermissionData(
                    title = getString(R.string.float_window), description = getString(
                        R.string.float_window_tip
                    ), status = Settings.canDrawOverlays(this)
                ),


                )
        )
    }

    /**
     * Sets up package loading and creates the adapter that shares its view model with the package
     * row.
     */
    @SuppressLint("WrongConstant")
    fun initPackageAll() {

        val sharedPreferences =
            this.getSharedPreferences("config", MODE_PRIVATE)
        // Defaults to true, so the first launch loads packages and later launches skip it once the
        // observer has stored false.
        val isLoadPackage = sharedPreferences.getBoolean("loadPackage", true)

        val loadingPackageViewModel = LoadingPackageViewModel()
        val installedApplications: List<ApplicationInfo> =
            packageManager.getInstalledApplications(1)
        loadingPackageViewModel.maxProgress.value = installedApplications.size
        // Registered before loading starts so no progress value is missed. LiveData delivers only
        // once the activity is started, after onCreate has assigned the adapter used below.
        loadingPackageViewModel.progress.observe(this) { progress ->
            // 当进度达到最大值时更新布局
            if (progress != null && progress == installedApplications.size) {
                binding.nextButton.s()
                loadingPackageViewModel.loadingText.value = getString(R.string.load_package_finish)
                 this.getSharedPreferences("config", MODE_PRIVATE).edit {
                     putBoolean("loadPackage", false)
                 }
            }
            // Row 0 refreshes on every progress change, not just at the end.
            initRecyclerViewAdapter.notifyItemChanged(0)

        }
        if (isLoadPackage) {


            lifecycleScope.launch {
                loadPackageAll(installedApplications, loadingPackageViewModel)
            }


        } else {
            // Jumping straight to the maximum sends the observer through its finish branch without
            // loading anything.
            loadingPackageViewModel.progress.value =
                installedApplications.size
        }

        // Created last, after initPermissionData already exists from buildPermissionList.
        initRecyclerViewAdapter = InitRecyclerViewAdapter(initPermissionData, loadingPackageViewModel, this)
    }

    suspend fun loadPackageAll(
        installedApplications: List<ApplicationInfo>,
        loadingPackageViewModel: LoadingPackageViewModel
    ) {
        // Counts packages handled so far, so the last value posted equals the list size. An empty
        // list posts nothing.
        var index = 0
        installedApplications.forEach { i ->

            val key = i.packageName
            PackageLoader.loadPackage(key, packageManager)

            index++
            runOnUiThread {
                // Posted to the UI thread because LiveData's value setter must be called on the
                // main thread.
                loadingPackageViewModel.progress.value = index
            }
        }

    }

    fun bindClickListener(binding: ActivityInitBinding) {
        binding.nextButton.setOnClickListener {
            lifecycleScope.launch {
                // Stores the "init" flag in the data store, and cancel() then ends this coroutine
                // after the write.
                dataStore.edit { preferences ->
                    preferences[booleanPreferencesKey("init")] = true
                }
                cancel()
            }
            // Starts MainActivity and finishes right away, without waiting for the write above.
            startActivity(
                Intent(
                    this,
                    MainActivity::class.java
                )
            )
            finish()
        }

    }

    fun setupRecyclerView(binding: ActivityInitBinding) {
        // Relies on initPackageAll having already assigned the adapter.
        binding.recyclerView.adapter = initRecyclerViewAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }


    fun initView() {
        initPackageAll()
        setupRecyclerView(binding)
        bindClickListener(binding)

        binding.nextButton.l()
    }

    /**
     * True only when the call returns PackageManager.PERMISSION_GRANTED.
     */
    fun isPermissionGranted(permission: String): Boolean {
        return go.a(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isNotificationListenerEnabled(): Boolean {
        // Enabled only when this app's own package name is among the enabled notification listener
        // packages.
        val enabledListeners = NotificationManagerCompat.getEnabledListenerPackages(this)
        return enabledListeners.contains(packageName)
    }

}
