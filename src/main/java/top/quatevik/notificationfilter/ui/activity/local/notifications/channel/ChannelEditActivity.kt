/*
 * Screen for creating a notification channel, or editing one when the intent carries an "id"
 * extra. Dropdown picks fill the importance and lockscreenVisibility fields, and an existing
 * channel prefills the form. On save, the four required fields are checked and the name and id are
 * built from channelType. In create mode, name and id clashes are rejected. Then a
 * NotificationChannel is built and passed to createNotificationChannel.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications.channel

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.ChannelEditBinding

class ChannelEditActivity : BaseActivity() {
    /**
     * Null until the user picks an item (importance is also taken from an existing channel);
     * saving then falls back to IMPORTANCE_DEFAULT and VISIBILITY_PUBLIC.
     */
    private var importance: Int? = null
    private var lockscreenVisibility: Int? = null
    /**
     * Assigned only when an id is given, and read only in that same branch.
     */
    private lateinit var notificationChannel: NotificationChannel

    /**
     * Sets both the message and isErrorEnabled; the save handler then reads isErrorEnabled to
     * decide whether to go on.
     */
    private fun validateRequiredField(layout: TextInputLayout) {
        layout.error = if (getFieldText(layout).isEmpty()) {
            getString(R.string.not_null)
        } else {
            ""
        }
        layout.isErrorEnabled = getFieldText(layout).isEmpty()
    }

    private fun getFieldText(layout: TextInputLayout): String = layout.editText?.editableText.toString()

    /**
     * Re-checks the field after every edit, so the error clears as soon as text is typed.
     */
    private fun addRequiredWatcher(layout: TextInputLayout) {
        layout.editText?.addTextChangedListener(RequiredFieldWatcher(layout, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val binding: ChannelEditBinding = DataBindingUtil.setContentView(this, R.layout.activity_channel_edit)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // An empty id means create mode; otherwise the existing channel with this id is loaded
        // below.
        val id = intent.getStringExtra("id").orEmpty()
        // Without an extra, new channels are "tip"; in edit mode the existing id's prefix can
        // override this.
        var channelType = intent.getStringExtra("channelType") ?: "tip"
        binding.toolbar.setTitle(
            if (id.isEmpty()) {
                R.string.create_notification_channel
            } else {
                R.string.edit_notification_channel
            }
        )
        val visibility = arrayOf(
            getString(R.string.channel_visibility_public),
            getString(R.string.channel_visibility_private),
            getString(R.string.channel_visibility_secret)
        )
        val importanceNames = arrayOf(
            getString(R.string.urgent),
            getString(R.string.high),
            getString(R.string.middle),
            getString(R.string.low)
        )
        // Matches importanceNames by index, so picking position 0 ("urgent") stores
        // IMPORTANCE_HIGH and position 3 stores IMPORTANCE_MIN.
        val importances = arrayOf(
            NotificationManager.IMPORTANCE_HIGH,
            NotificationManager.IMPORTANCE_DEFAULT,
            NotificationManager.IMPORTANCE_LOW,
            NotificationManager.IMPORTANCE_MIN
        )
        // Matches the visibility labels by index: public, private, secret.
        val lockscreens = arrayOf(
            Notification.VISIBILITY_PUBLIC,
            Notification.VISIBILITY_PRIVATE,
            Notification.VISIBILITY_SECRET
        )

        with(binding.name) {
            addRequiredWatcher(this)
        }
        with(binding.channel) {
            addRequiredWatcher(this)
        }
        // The lockscreen field is required but never prefilled, so even in edit mode a value must
        // be picked, which also sets lockscreenVisibility.
        with(binding.lockscreen) {
            addRequiredWatcher(this)
        }
        with(binding.importance) {
            addRequiredWatcher(this)
        }
        (binding.lockscreen.editText as? MaterialAutoCompleteTextView)?.apply {
            setSimpleItems(visibility)
            setOnItemClickListener { _, _, position, _ ->
                lockscreenVisibility = lockscreens[position]
            }
        }
        (binding.importance.editText as? MaterialAutoCompleteTextView)?.apply {
            val itemDescriptions = arrayOf(
                getString(R.string.urgent_description),
                getString(R.string.high_description),
                getString(R.string.middle_description),
                getString(R.string.low_description)
            )
            setSimpleItems(importanceNames)
            setOnItemClickListener { _, _, position, _ ->
                with(binding.importance) {
                    // itemDescriptions follows the same order as importanceNames, so the helper
                    // text describes the picked level.
                    helperText = itemDescriptions[position]
                }
                importance = importances[position]
            }
        }
        if (id.isNotEmpty()) {
            notificationChannel = notificationManager.getNotificationChannel(id)
            // Both checks run, so an id starting with neither prefix keeps the intent's type or
            // "tip".
            if (notificationChannel.id.startsWith("tip_")) {
                channelType = "tip"
            }
            if (notificationChannel.id.startsWith("fixed_")) {
                channelType = "fixed"
            }
            // Strips the suffix added on save, so "Alerts - " followed by the tip label shows as
            // "Alerts".
            binding.name.editText?.setText(
                notificationChannel.name.toString()
                    .replace(
                        " - ${getString(R.string.tip_notification)}", ""
                    )
                    .replace(
                        " - ${getString(R.string.fixed_notification)}", ""
                    )
            )
            binding.description.editText?.setText(notificationChannel.description)
            with(binding.channel) {
                // The id field is locked for existing channels; on save, the id is rebuilt from
                // channelType and this text.
                isEnabled = false
                // replace removes every occurrence, not just a leading one, so "tip_alerts" shows
                // as "alerts".
                editText?.setText(
                    notificationChannel.id
                        .replace("tip_", "").replace("fixed_", "")
                )
            }
            // indexOf gives -1 for an importance outside the four listed. The field is then left
            // blank and fails the required check until a level is picked.
            val importancePos = importances.indexOf(notificationChannel.importance)
            importance = notificationChannel.importance
            (binding.importance.editText as? MaterialAutoCompleteTextView)?.setText(
                if (importancePos != -1) importanceNames[importancePos] else "",
                false
            )
            binding.lightsSwitch.isChecked = notificationChannel.shouldShowLights()
            binding.vibrationSwitch.isChecked = notificationChannel.shouldVibrate()
            binding.badgeSwitch.isChecked = notificationChannel.canShowBadge()
            binding.bypassDndSwitch.isChecked = notificationChannel.canBypassDnd()
        }
        binding.saveButton.setOnClickListener { view ->
            validateRequiredField(binding.name)
            validateRequiredField(binding.channel)
            validateRequiredField(binding.lockscreen)
            validateRequiredField(binding.importance)
            if (!binding.name.isErrorEnabled
                && !binding.channel.isErrorEnabled
                && !binding.lockscreen.isErrorEnabled
                && !binding.importance.isErrorEnabled
            ) {
                // For example, the name "Alerts" with the type "tip" becomes "Alerts - " plus the
                // tip label.
                val channelName = getFieldText(binding.name)
                    .plus(
                        " - ${
                            if (channelType == "tip") {
                                getString(R.string.tip_notification)
                            } else {
                                getString(R.string.fixed_notification)
                            }
                        }"
                    )
                // For example, the type "tip" with the field "alerts" gives "tip_alerts".
                val channelId = "${channelType}_${getFieldText(binding.channel)}"
                // Clash checks run only in create mode; in edit mode the same id is passed to
                // createNotificationChannel again.
                if (id.isEmpty()) {
                    // Checks the full suffixed name against every existing channel, so the same
                    // base name is allowed once per type.
                    val tipChannels = notificationManager.notificationChannels.filter { it.name == channelName }
                    if (tipChannels.isNotEmpty()) {
                        with(binding.name) {
                            isErrorEnabled = true
                            error = getString(R.string.exist_tip)
                        }
                        return@setOnClickListener
                    } else {
                        with(binding.name) {
                            isErrorEnabled = false
                            error = ""
                        }
                    }
                    val tipChannelIds = notificationManager.notificationChannels.filter { it.id == channelId }
                    if (tipChannelIds.isNotEmpty()) {
                        with(binding.channel) {
                            isErrorEnabled = true
                            error = getString(R.string.exist_tip)
                        }
                        return@setOnClickListener
                    } else {
                        with(binding.channel) {
                            isErrorEnabled = false
                            error = ""
                        }
                    }
                }
                // The lockscreen value is only that picked in this session and importance starts
                // from the existing channel; a lockscreen field not touched here takes the default.
                try {
                    NotificationChannel(
                        channelId,
                        channelName,
                        importance ?: NotificationManager.IMPORTANCE_DEFAULT
                    )
                        .apply {
                            description = getFieldText(binding.description)
                            // The qualified this reads the activity's field; inside apply, the
                            // bare name would refer to the channel's own property.
                            lockscreenVisibility = this@ChannelEditActivity.lockscreenVisibility
                                ?: Notification.VISIBILITY_PUBLIC
                            enableLights(binding.lightsSwitch.isChecked)
                            enableVibration(binding.vibrationSwitch.isChecked)
                            setShowBadge(binding.badgeSwitch.isChecked)
                            setBypassDnd(binding.bypassDndSwitch.isChecked)
                        }.also { notificationManager.createNotificationChannel(it) }
                    Snackbar.make(view, R.string.save_success, Snackbar.LENGTH_SHORT)
                        .setAnchorView(view).show()
                    // The screen closes only after a successful create call.
                    finish()
                } catch (_: Exception) {
                    Snackbar.make(view, R.string.save_failed, Snackbar.LENGTH_SHORT)
                        .setAnchorView(view).show()
                }
            }
        }
    }
}
