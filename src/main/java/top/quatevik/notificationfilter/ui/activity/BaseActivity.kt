/*
 * Base activity that screens extend to share setup and back handling. On creation it registers
 * itself with the application object, makes the navigation bar translucent, applies dynamic
 * colors, applies the hide-from-recents setting to the app task and picks the night mode from the
 * saved theme setting. Whether back presses ask for confirmation depends on interceptBack at the
 * time onCreate runs.
 */
package top.quatevik.notificationfilter.ui.activity

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.color.DynamicColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R

/**
 * 所有的Activity的基类，抽取了公共的方法
 */
open class BaseActivity : AppCompatActivity() {
    /**
     * Both values are read when the activity object is constructed, so later preference changes
     * apply only to new activities.
     */
    val prefs: SharedPreferences = MyApplication.settings.preferences
    val hideFromRecents =
        prefs.getBoolean("is_hide_activity", false)

    /**
     * Subclasses must set this before BaseActivity.onCreate runs, or the back callback is never
     * registered.
     */
    var interceptBack = false

    /**
     * Activity 回调前处理
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MyApplication).addActivity(this)
        super.onCreate(savedInstanceState)

        //半透明导航栏
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

        // The callback is registered here and then re-checks interceptBack on each press.
        if (interceptBack) this.onBackPressedDispatcher.addCallback(this, backCallback)

        DynamicColors.applyToActivityIfAvailable(this)

        // 按设置从最近任务中隐藏
        val activityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // Only the first task in the list is changed.
        if (!activityManager.appTasks.isNullOrEmpty()) {
            activityManager.appTasks[0].setExcludeFromRecents(hideFromRecents)
        }

        // The mode is stored as a string: "1" forces light, "2" forces dark, and any other number
        // follows the system.
        when ((prefs.getString("theme_mode", "0") ?: "0").toInt()) {
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    /**
     * 浅色状态栏
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Assigning the value replaces any other system UI flags set earlier.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * 展示应用关闭确认弹窗
     */
    fun showCloseConfirmDialog() {
        // OK finishes the activity; Cancel only dismisses the dialog.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.warning)
            .setMessage(R.string.close_rule_manage_tip)
            .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Enabled from construction; when interceptBack is false it just finishes.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (interceptBack) showCloseConfirmDialog() else finish()
        }
    }
}
