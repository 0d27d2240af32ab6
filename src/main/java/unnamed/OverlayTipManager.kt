/*
 * Decides whether to click a notification's action buttons, and how. It fires the PendingIntent of
 * each action whose title is in a rule's button group, first showing a toast or a timed overlay
 * tip when the settings ask for one. Both public entry points launch a coroutine on a main-thread
 * scope and hand each matching action to showButtonTip. showButtonTips also resolves per-button
 * tip text and records failures for a rule run. The shared active flag is set true before an
 * overlay appears and cleared by its cancel button, which decides whether the click is sent after
 * the wait.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.graphics.PixelFormat
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.export_and_import.RuleButtonData
import top.quatevik.notificationfilter.data.export_and_import.RuleOutputData

/**
 * Handles button tip display and delayed click simulation.
 */
class OverlayTipManager(private val context: Context) : NotificationActionHandler {

    /**
     * Lazy, so the system service is looked up only when an overlay is first added or removed.
     */
    private val windowManagerLazy = lazy {
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    private val windowManager: WindowManager
        get() = windowManagerLazy.value

    private var showTips = true
    /**
     * Shared by every pending overlay: a cancel tap sets it false, and any tip still waiting then
     * skips its click.
     */
    private var active = true

    private val prefs: SharedPreferences = MyApplication.settings.preferences
    /**
     * Main dispatcher, so toasts and views are created on the UI thread, and delay() suspends
     * without blocking it.
     */
    private val scope = MainScope()

    fun handleNotification(clickButton: RuleButtonData, notificationInfo: ShowStatusEvent) {
        val notification = notificationInfo.statusBarNotification.notification
        // A notification without actions has nothing to click, so no coroutine is started.
        val actions = notification.actions ?: return

        // Rule time is in seconds, for example 3 becomes 3000 ms of overlay display before the
        // click.
        val delay = clickButton.time * 1000L
        val showBtnTip = prefs.getBoolean("show_open_button_tips", false)
        val clickBtnWhenSwipe = prefs.getBoolean("show_suspended_button", false)
        val buttonGroup = clickButton.buttonGroup

        scope.launch {
            try {
                for (action in actions) {
                    val actionText = action.title.toString()
                    // Untitled actions and titles not in the rule's button group are skipped, so
                    // only listed buttons are clicked.
                    if (actionText.isEmpty() || !buttonGroup.contains(actionText)) {
                        continue
                    }

                    // The tip text is used unresolved, and a null rUid keeps a missing overlay
                    // permission from being recorded.
                    showButtonTip(
                        action,
                        clickButton.tipText,
                        showBtnTip,
                        clickBtnWhenSwipe,
                        delay,
                        null,
                        0L
                    )
                }
            } catch (ignored: Exception) {
            }
            // The receiver here is the launched coroutine's own scope, so this ends only that job
            // and leaves the shared MainScope usable.
            cancel()
        }
    }

    fun showButtonTips(
        rUid: String,
        clickButton: RuleButtonData,
        time: Long,
        actions: Array<Notification.Action>?,
        output: RuleOutputData,
        notificationInfo: NotificationInfo,
        packageName: String
    ) {
        actions ?: return

        val delay = clickButton.time * 1000L
        val showBtnTip = prefs.getBoolean("show_open_button_tips", false)
        val clickBtnWhenSwipe = prefs.getBoolean("show_suspended_button", false)
        val buttonGroup = clickButton.buttonGroup

        scope.launch {
            try {
                for (action in actions) {
                    val actionText = action.title.toString()
                    if (actionText.isEmpty() || !buttonGroup.contains(actionText)) {
                        continue
                    }

                    // Resolved per action so that each button's title can be placed into its own
                    // tip.
                    val tipText = getButtonTipText(clickButton, actionText, output, notificationInfo, packageName)
                    showButtonTip(
                        action,
                        tipText,
                        showBtnTip,
                        clickBtnWhenSwipe,
                        delay,
                        rUid,
                        time
                    )
                }
            } catch (e: PendingIntent.CanceledException) {
                // Raised by send() when the action's PendingIntent has been cancelled, which ends
                // the loop for the remaining buttons.
                recordFailure(rUid, time, message = e.toString())
            } catch (e: Exception) {
                recordFailure(rUid, time, 0, e.toString())
            }
            cancel()
        }
    }

    private suspend fun showButtonTip(
        action: Notification.Action,
        tipText: String,
        showBtnTip: Boolean,
        clickBtnWhenSwipe: Boolean,
        delay: Long,
        rUid: String?,
        time: Long
    ) {
        // With tips off, the click is sent at once and nothing is shown.
        if (!showBtnTip) {
            action.actionIntent.send()
            return
        }
        // With tips on but the overlay setting off, a toast is shown and the click is not delayed.
        if (!clickBtnWhenSwipe) {
            Toast.makeText(context, tipText, Toast.LENGTH_SHORT).show()
            action.actionIntent.send()
            return
        }

        // Reset so that an earlier cancel does not suppress this click.
        active = true
        if (Settings.canDrawOverlays(context)) {
            val tipView = createTipView(tipText)
            delay(delay)
            // A cancel tap may already have removed the view, and removing it a second time would
            // throw.
            if (tipView.isAttachedToWindow) {
                windowManager.removeView(tipView)
            }
        } else if (rUid != null) {
            // Only rule executions report the missing overlay permission
            recordFailure(rUid, time)
        }
        // Without overlay permission nothing waits, and the click still goes out because active
        // stays true.
        if (active) {
            action.actionIntent.send()
        }
    }

    private fun getButtonTipText(
        clickButton: RuleButtonData,
        actionText: String,
        output: RuleOutputData,
        notificationInfo: NotificationInfo,
        packageName: String
    ): String {
        // Rule placeholders are resolved first, then $button is replaced, e.g. "Tap $button" with
        // action "Reply" gives "Tap Reply".
        var tipText = RuleValueResolver.resolve(
            notificationInfo,
            output,
            clickButton.tipText,
            packageName
        )
        return tipText.replace("\$button", actionText)
    }

    private fun createTipView(tipText: String): View {
        val tipView = LayoutInflater.from(context).inflate(R.layout.auto_click_notification_tip, null)
        val buttonTipLayout = WindowManager.LayoutParams()
        buttonTipLayout.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        // Not focusable, so key input keeps going to the app underneath.
        buttonTipLayout.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        buttonTipLayout.width = WindowManager.LayoutParams.WRAP_CONTENT
        buttonTipLayout.height = WindowManager.LayoutParams.WRAP_CONTENT
        buttonTipLayout.gravity = Gravity.BOTTOM
        buttonTipLayout.format = PixelFormat.RGBA_8888
        // Offset 180 pixels up from the bottom edge set by the gravity above.
        buttonTipLayout.y = 180
        tipView.animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        val tipTextView = tipView.findViewById<TextView>(R.id.content)
        tipTextView.text = tipText
        tipView.findViewById<TextView>(R.id.cancel_open).setOnClickListener {
            registerCancelClick(tipView)
        }
        // Added before returning; showButtonTip removes it after the delay unless cancel already
        // did.
        windowManager.addView(tipView, buttonTipLayout)
        return tipView
    }

    /**
     * Removes the tip at once and clears active, so the pending send after the delay is skipped.
     */
    private fun registerCancelClick(tipView: View?) {
        windowManager.removeView(tipView)
        active = false
    }
}
