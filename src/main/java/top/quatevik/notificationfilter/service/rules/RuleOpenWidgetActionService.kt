package top.quatevik.notificationfilter.service.rules

import android.app.Service
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * Shows a bound app widget in a floating window over other apps (the "float window" display
 * method of the open-widget action). Extras as for RuleOpenWidgetViewActivity: `id` (the widget id
 * under host 1204), `location` (1..9, the nine anchors of the screen; other values centre it),
 * `alpha` (percent), `width` and `height` (pixels). A tap on the window closes it.
 */
class RuleOpenWidgetActionService : Service() {
    /**
     * The ids in the `id` extra belong to host 1204, so this number has to stay the same.
     */
    private val widgetHost by lazy { AppWidgetHost(applicationContext, 1204) }
    private val windowManager by lazy { getSystemService(WindowManager::class.java) }
    private val windows = ArrayList<View>()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extra gives 0, which is treated as no widget.
        val widgetId = intent?.getIntExtra("id", 0) ?: 0
        val info = AppWidgetManager.getInstance(this).getAppWidgetInfo(widgetId)
        // Nothing to show. The service stops only if no earlier window is still open.
        if (widgetId == 0 || info == null) {
            if (windows.isEmpty()) stopSelf()
            return START_NOT_STICKY
        }
        // Listening starts before the view is made, so the host view receives the widget's
        // updates.
        widgetHost.startListening()
        val hostView = widgetHost.createView(applicationContext, widgetId, info)
        val frame = FrameLayout(this)
        frame.addView(hostView)
        // The extra is a percent: 40 gives 0.4, and the default of 100 is fully opaque.
        frame.alpha = intent!!.getFloatExtra("alpha", 100f) / 100
        frame.setOnClickListener { close(it) }
        // The default 5 is the centre, the same as any value outside 1..9.
        val gravity = when (intent.getIntExtra("location", 5)) {
            1 -> Gravity.TOP or Gravity.START
            2 -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
            3 -> Gravity.TOP or Gravity.END
            4 -> Gravity.CENTER_VERTICAL or Gravity.START
            6 -> Gravity.CENTER_VERTICAL or Gravity.END
            7 -> Gravity.BOTTOM or Gravity.START
            8 -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            9 -> Gravity.BOTTOM or Gravity.END
            else -> Gravity.CENTER
        }
        val params = WindowManager.LayoutParams(
            intent.getIntExtra("width", info.minWidth),
            intent.getIntExtra("height", info.minHeight),
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT,
        )
        params.gravity = gravity
        windowManager.addView(frame, params)
        windows.add(frame)
        return START_NOT_STICKY
    }

    private fun close(window: View) {
        windowManager.removeView(window)
        windows.remove(window)
        // The service stops only after its last floating window is closed.
        if (windows.isEmpty()) stopSelf()
    }

    override fun onDestroy() {
        // Windows still open when the service is destroyed are removed, so none outlive it.
        windows.forEach { windowManager.removeView(it) }
        windows.clear()
        widgetHost.stopListening()
        super.onDestroy()
    }
}
