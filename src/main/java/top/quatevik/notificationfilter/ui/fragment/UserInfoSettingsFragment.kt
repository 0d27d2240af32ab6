/*
 * Shows and edits the signed-in user's profile on a preference screen. The uuid, name and
 * description rows take their summaries from the user DataStore, and each row's click listener
 * opens its own dialog or action. Name and description edits go to MyApplication.userRepository in
 * lifecycleScope; on a non-empty reply the text is written to the row and to the DataStore key the
 * collector reads. The password row is gated by a BiometricPrompt that uses the executor set in
 * onCreatePreferences. Logout runs in a separate MainScope that onDestroy cancels.
 */
package top.quatevik.notificationfilter.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.http.response.Result
import java.util.concurrent.Executor
import unnamed.UserAuthRepository
import unnamed.DataStores

/**
 * @project_name: NotificationFilter
 * @description: 用户信息设置页面的Fragment。
 */
class UserInfoSettingsFragment : PreferenceFragmentCompat() {

    /**
     * Main-thread executor handed to BiometricPrompt, so the callback's Toasts and dialog are
     * created on the UI thread; it is assigned in onCreatePreferences before any listener can
     * fire.
     */
    private lateinit var executor: Executor
    /**
     * Both prompt fields are replaced on every password-row click and read only inside that
     * listener.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    /**
     * Kept apart from lifecycleScope and used only by the logout confirmation, so a pending logout
     * lives until onDestroy cancels this scope.
     */
    private val scope: CoroutineScope = MainScope()

    // 在创建Preference时调用
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // 从XML资源文件中加载用户信息设置偏好项
        setPreferencesFromResource(R.xml.user_info_settings_preferences, rootKey)

        // 获取各Preference对象
        val uuidPreference = findPreference<Preference>("uuid")
        // A lookup yields null if the XML has no row with that key; every later use goes through
        // ?., so a missing row just gets no summary or listener.
        val userNamePreference = findPreference<Preference>("userName")
        val descriptionPreference = findPreference<Preference>("description")
        val passwordPreference = findPreference<Preference>("password")
        val logoutUserPreference = findPreference<Preference>("logoutUser")

        // requireContext is valid here because preferences are created while the fragment is
        // attached.
        executor = ContextCompat.getMainExecutor(requireContext())

        // 读取用户信息并显示到各Preference
        lifecycleScope.launch {
            // Number of stored users, used only to decide whether the name and description rows
            // stay visible.
            var count: Long
            try {
                // A thrown repository error is not propagated; it is treated as zero users.
                count = MyApplication.userRepository.getCount()
            } catch (e: Exception) {
                count = 0
            }
            // Worked cases: a count of 0 (or a caught error) hides both rows, -1 leaves them
            // visible, and 3 leaves them visible.
            if (count <= 0 && count != -1L) {
                userNamePreference?.isVisible = false
                descriptionPreference?.isVisible = false
            }
            // collect does not return while the flow stays active, so this coroutine runs until
            // lifecycleScope ends and re-applies all three summaries on every DataStore change,
            // including the writes made by the save buttons below; an absent key sets the summary
            // to null.
            DataStores.getUserDataStore(requireContext()).data.collect { prefs ->
                uuidPreference?.summary = prefs[stringPreferencesKey("uuid")]
                userNamePreference?.summary = prefs[stringPreferencesKey("name")]
                descriptionPreference?.summary = prefs[stringPreferencesKey("description")]
            }
        }

        // 设置uuidPreference的点击事件监听器
        uuidPreference?.setOnPreferenceClickListener { preference ->
            // 复制uuid到剪贴板
            MyApplication.clipboard.copy(
                "${uuidPreference.summary}",
                "UUID"
            )
            // 显示复制成功提示
            Toast.makeText(
                preference.context, getString(R.string.copy_success),
                Toast.LENGTH_SHORT
            ).show()
            // Returning true marks the click as handled, so no further click handling follows.
            true
        }

        // 设置userNamePreference的点击事件监听器
        userNamePreference?.setOnPreferenceClickListener { preference ->
            val dialogView = LayoutInflater.from(
                preference.context
            ).inflate(
                R.layout.update_user_info_alert,
                null
            )
            // The same layout is inflated for the name, description and password dialogs; only the
            // setup after inflation differs.
            val inputLayout = dialogView.findViewById<TextInputLayout>(R.id.inputLayout)
            val inputEditText = inputLayout.editText
            if (inputEditText != null) {
                // Prefills the field with the current summary, which is still null if the
                // DataStore has not emitted yet.
                inputEditText.setText(userNamePreference.summary)
            }
            val saveButton = dialogView.findViewById<Button>(R.id.save)
            // The text is trimmed before sending, so "  Ann " is sent and stored as "Ann".
            saveButton.setOnClickListener { v: View? ->
                val inputText = inputLayout.editText?.text?.trim().toString()
                // The request runs in lifecycleScope, so it is cancelled if the fragment is
                // destroyed before the reply arrives.
                lifecycleScope.launch {
                    val dataUpdate = MyApplication.userRepository.updateProfile(
                        inputText
                    )
                    // TextUtils.isEmpty is true for both null and "", so either reply counts as
                    // failure and nothing is stored.
                    if (TextUtils.isEmpty(dataUpdate)) {
                        Toast.makeText(
                            saveButton.context,
                            getString(R.string.update_fail_tips),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            saveButton.context,
                            getString(R.string.update_success_tips),
                            Toast.LENGTH_SHORT
                        ).show()
                        userNamePreference.summary = "$inputText "
                        DataStores.getUserDataStore(
                            saveButton.context
                        ).edit { settings ->
                            settings[stringPreferencesKey("name")] = inputText
                        }
                    }
                }
            }
            // A new bottom sheet is built on every click, and saving does not dismiss it, so the
            // user closes it by hand.
            val dialog = BottomSheetDialog(preference.context)
            dialog.setContentView(dialogView)
            dialog.show()
            true
        }

        // 设置descriptionPreference的点击事件监听器
        descriptionPreference?.setOnPreferenceClickListener { preference ->
            val dialogView = LayoutInflater.from(
                preference.context
            ).inflate(
                R.layout.update_user_info_alert,
                null
            )
            val inputLayout = dialogView.findViewById<TextInputLayout>(R.id.inputLayout)
            val inputEditText = inputLayout.editText
            if (inputEditText != null) {
                inputEditText.setText(descriptionPreference.summary)
            }
            // 设置输入框最大字符数为15
            inputLayout.setCounterMaxLength(15)
            // Same save flow as the name dialog, but with a counter limit of 15 set just above.
            val saveButton = dialogView.findViewById<Button>(R.id.save)
            saveButton.setOnClickListener { v: View ->
                val inputText = inputLayout.editText?.text?.trim().toString()
                lifecycleScope.launch {
                    // The description text is sent through submitFeedback, and success is again
                    // judged only by a non-empty reply.
                    val dataUpdate = MyApplication.userRepository.submitFeedback(
                        inputText
                    )
                    if (TextUtils.isEmpty(dataUpdate)) {
                        Toast.makeText(
                            saveButton.context,
                            getString(R.string.update_fail_tips),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            saveButton.context,
                            getString(R.string.update_success_tips),
                            Toast.LENGTH_SHORT
                        ).show()
                        descriptionPreference.summary = inputText
                        // As with the name, the stored value flows back through the collector and
                        // sets the summary again.
                        DataStores.getUserDataStore(
                            saveButton.context
                        ).edit { settings ->
                            settings[stringPreferencesKey("description")] = inputText
                        }
                    }
                }
            }
            val dialog = BottomSheetDialog(preference.context)
            dialog.setContentView(dialogView)
            dialog.show()
            true
        }

        // 设置passwordPreference的点击事件监听器
        passwordPreference?.setOnPreferenceClickListener { preference ->
            // 生物识别密码显示窗口
            val callback: BiometricPrompt.AuthenticationCallback =
                object : BiometricPrompt.AuthenticationCallback() {
                    // Called for errors that end the prompt, including the user cancelling it; the
                    // library's message is shown as is.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        Toast.makeText(context, errString, Toast.LENGTH_SHORT).show()
                    }

                    // Called for a rejected attempt while the prompt stays open, so the user can
                    // try again.
                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        Toast.makeText(
                            context, "认证失败", Toast.LENGTH_SHORT
                        ).show()
                    }

                    // The password dialog is built only here, so it can open only after
                    // authentication succeeds.
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        Toast.makeText(
                            context, "认证成功！", Toast.LENGTH_SHORT
                        ).show()

                        val dialogView = LayoutInflater.from(
                            preference.context
                        ).inflate(
                            R.layout.update_user_info_alert,
                            null
                        )
                        val inputLayout = dialogView.findViewById<TextInputLayout>(R.id.inputLayout)
                        // Adds the show or hide toggle icon at the end of the field.
                        inputLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE)
                        val inputEditText = inputLayout.editText
                        if (inputEditText != null) {
                            inputEditText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                        }
                        val saveButton = dialogView.findViewById<Button>(R.id.save)
                        saveButton.setOnClickListener { v: View ->
                            Toast.makeText(
                                v.context,
                                inputLayout.editText?.text,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        val dialog = BottomSheetDialog(preference.context)
                        dialog.setContentView(dialogView)
                        dialog.setOnCancelListener { di: DialogInterface? ->
                            Toast.makeText(
                                preference.context,
                                "",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        dialog.show()
                    }
                }

            // A new callback and prompt are made per click, tied to this fragment and the main
            // executor.
            biometricPrompt = BiometricPrompt(this, executor, callback)
            // Allowing BIOMETRIC_STRONG or DEVICE_CREDENTIAL lets the user fall back to the screen
            // lock, and with DEVICE_CREDENTIAL allowed the builder must not set a negative button,
            // which this one does not.
            promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("我的应用程序正在验证你的身份。")
                .setSubtitle("使用您的生物识别凭证登录")
                .setAllowedAuthenticators(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG or
                            BiometricManager.Authenticators.DEVICE_CREDENTIAL
                )
                .build()
            // authenticate returns at once; the outcome arrives later through the callback on the
            // executor.
            biometricPrompt.authenticate(promptInfo)
            true
        }

        // 设置logoutUserPreference的点击事件监听器
        logoutUserPreference?.setOnPreferenceClickListener { preference ->
            MaterialAlertDialogBuilder(
                preference.context
            ).setTitle(
                getString(R.string.warning_text)
            ).setMessage(
                getString(R.string.logout_tip)
            ).setNegativeButton(
                android.R.string.cancel
            ) { di: DialogInterface?, i: Int -> }
                .setPositiveButton(android.R.string.ok) { di: DialogInterface?, i: Int ->
                    scope.launch {
                        // Uses the application instance instead of the fragment's context, so the
                        // coroutine does not rely on the fragment still being attached.
                        DataStores.getUserDataStore(
                            MyApplication.instance
                        )
                            .edit {
                                // The logout call runs on the IO dispatcher while the edit block
                                // waits; the toast shows logged_out_success only for
                                // Result.Success, and any other result shows logged_out_fail.
                                val result = withContext(Dispatchers.IO) {
                                    UserAuthRepository().logout()
                                }
                                // 提示登出结果
                                Toast.makeText(
                                    MyApplication.instance,
                                    if (result is Result.Success)
                                        MyApplication.instance.getString(R.string.logged_out_success) else
                                        MyApplication.instance.getString(R.string.logged_out_fail),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        // Inside launch this cancels the launched coroutine's own job, not the
                        // shared scope, so a later logout can still launch.
                        cancel()
                    }
                }
                .show()
            // Returning true marks the click as handled; logout itself runs only from the dialog's
            // positive button.
            true
        }
    }

    // 在Fragment销毁时调用
    override fun onDestroy() {
        // 取消协程
        scope.cancel()
        // The scope is cancelled before the superclass call, so a logout still in flight is
        // stopped when the fragment is destroyed.
        super.onDestroy()
    }
}
