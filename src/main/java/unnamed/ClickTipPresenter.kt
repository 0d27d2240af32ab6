/*
 * Announces an automatic click on a notification and then calls dismissNotification, in one of
 * three ways: no tip, a short Toast, or an overlay held for the rule's time. Each run is a
 * coroutine on a MainScope, so window and Toast calls stay on the main thread. The overlay's
 * cancel button clears the shared tip flag, which skips the dismissal after the delay.
 * showClickTip resolves its text and records failures; showSimpleTip uses raw text and handles
 * only a canceled PendingIntent.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PixelFormat
import android.service.notification.StatusBarNotification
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
import top.quatevik.notificationfilter.data.export_and_import.RuleClickData
import top.quatevik.notificationfilter.data.export_and_import.RuleOutputData
import top.quatevik.notificationfilter.service.FilterNotificationListenerService

class ClickTipPresenter(private val context: Context)
    : NotificationActionHandler, NotificationDismisser {
    private val tipFM by lazy { context.getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    /**
     * Shared by all runs: each overlay run sets it to true, the cancel button sets it to false,
     * and the run reads it after its delay to decide on dismissal.
     */
    private var tip = true
    private val exportDataStore: SharedPreferences = MyApplication.settings.preferences
    /**
     * Each cancel() below stops only the launched coroutine, because its receiver is the launch
     * block's scope, not this MainScope.
     */
    private val scope = MainScope()

    /**
     * Inflates the tip layout without a parent, sets its text and attaches it as an application
     * overlay, so callers must hold draw-over-apps permission first; the attached view is returned
     * so the caller can remove it.
     */
    @SuppressLint("InflateParams")
    private fun initTip(desc: String): View {
        @SuppressLint("InflateParams")
        val view = LayoutInflater.from(context).inflate(R.layout.auto_click_notification_tip, null)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        // Not focusable, so the overlay takes no key input from the app underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.format = PixelFormat.RGBA_8888
        // With bottom gravity, y lifts the view 180 pixels above the bottom edge.
        layoutParams.y = 180
        val fadeInAnim = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        view.animation = fadeInAnim
        view.findViewById<TextView>(R.id.content).text = desc
        // Cancel removes the overlay at once and clears tip so the waiting run skips dismissal.
        view.findViewById<TextView>(R.id.cancel_open).setOnClickListener {
            tipFM.removeView(view)
            tip = false
        }
        tipFM.addView(view, layoutParams)
        return view
    }

    fun showClickTip(
        rUid: String,
        clickNotification: RuleClickData?,
        sbn: StatusBarNotification,
        notificationKey: Long,
        notificationInfo: NotificationInfo,
        output: RuleOutputData,
        packageName: String
    ) {
        // A null rule falls back to a default RuleClickData.
        val clickNotification = clickNotification ?: RuleClickData()
        // Seconds to milliseconds: a time of 3 gives a 3000 ms overlay.
        val delayTime = clickNotification.time * 1000L
        val notification = sbn.notification ?: return
        val tipText = RuleValueResolver.resolve(notificationInfo, output, clickNotification.tipText, packageName)
        scope.launch {
            try {
                if (!clickNotification.tip) {
                    dismissNotification(notification)
                    cancel()
                    return@launch
                }
                if (!clickNotification.suspendedTip) {
                    Toast.makeText(
                        context,
                        tipText,
                        Toast.LENGTH_SHORT
                    ).show()
                    dismissNotification(notification)
                    cancel()
                    return@launch
                }
                var view: View? = null
                tip = true
                // Without overlay permission the failure is recorded, yet dismissal below still
                // happens because tip was just set to true.
                if (!Settings.canDrawOverlays(context)) {
                    recordFailure(rUid, notificationKey)
                } else {
                    view = initTip(tipText)
                    delay(
                        delayTime
                    )
                    // The cancel button may already have removed the tip
                    if (view.isAttachedToWindow) tipFM.removeView(view)
                }
                // False only when a cancel button was pressed after tip was reset above.
                if (tip) dismissNotification(notification)
            } catch (e: PendingIntent.CanceledException) {
                // A canceled PendingIntent drops the history entry and opens the source app's
                // launch activity instead; NEW_TASK is needed to start an activity from a
                // non-activity context.
                FilterNotificationListenerService.notificationHistory.remove(notificationKey, sbn)
                val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
                launchIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                launchIntent?.let { context.startActivity(it) }
                recordFailure(rUid, notificationKey, message = e.toString())
            } catch (e: Exception) {
                FilterNotificationListenerService.notificationHistory.remove(notificationKey, sbn)
                // Other failures also clear the history entry and are recorded with 0 and the
                // exception text.
                recordFailure(rUid, notificationKey, 0, e.toString())
            }
            cancel()
        }
    }

    fun showSimpleTip(
        clickNotification: RuleClickData,
        notificationInfo: ShowStatusEvent
    ) {
        val delayTime = clickNotification.time * 1000L
        val notification = notificationInfo.statusBarNotification.notification ?: return
        // Used as is, unlike showClickTip, which resolves the text through RuleValueResolver.
        val tipText = clickNotification.tipText
        scope.launch {
            try {
                if (!clickNotification.tip) {
                    dismissNotification(notification)
                    cancel()
                    return@launch
                }
                if (!clickNotification.suspendedTip) {
                    Toast.makeText(
                        context,
                        tipText,
                        Toast.LENGTH_SHORT
                    ).show()
                    dismissNotification(notification)
                    cancel()
                    return@launch
                }
                var view: View? = null
                tip = true
                // Without permission no overlay is shown and no failure is recorded; dismissal
                // follows directly.
                if (Settings.canDrawOverlays(context)) {
                    view = initTip(tipText)
                    delay(
                        delayTime
                    )
                    // The cancel button may already have removed the tip
                    if (view.isAttachedToWindow) tipFM.removeView(view)
                }
                if (tip) dismissNotification(notification)
            } catch (e: PendingIntent.CanceledException) {
                // Only a canceled PendingIntent is caught here: the app is opened, but no history
                // entry or failure is touched.
                val launchIntent = context.packageManager.getLaunchIntentForPackage(notificationInfo.packageName)
                launchIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                launchIntent?.let { context.startActivity(it) }
            }
            cancel()
        }
    }
}
