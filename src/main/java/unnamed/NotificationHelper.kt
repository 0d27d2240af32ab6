/*
 * Keeps one app-wide helper that registers the app's notification channels and groups, then builds
 * and posts notifications on them. The first call to getOrCreate stores the context and constructs
 * the helper, whose init creates every channel before any notification can use it. Callers choose
 * a channel by its short name; createBuilder turns that into the full channel id, applyTexts and
 * addButtons fill the builder, and postNotification posts it under an explicit id or a running
 * counter. showTestRuleNotification instead renders a custom layout from files and posts it
 * directly on the test channel, and createPendingIntent wraps intents for use as notification
 * actions.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import java.io.File
import java.util.HashMap
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.service.TestRuleService

class NotificationHelper private constructor() {
    /**
     * Parallel to channelImportances by index, so both arrays must keep the same length and order;
     * each name becomes the suffix of a channel id and a group id.
     */
    val channelNames = arrayOf("urgent", "high", "middle", "low", "test")
    val channelImportances = arrayOf(
        NotificationManager.IMPORTANCE_MAX,
        NotificationManager.IMPORTANCE_HIGH,
        NotificationManager.IMPORTANCE_DEFAULT,
        NotificationManager.IMPORTANCE_LOW,
        NotificationManager.IMPORTANCE_LOW
    )
    val notificationManager: NotificationManager
    /**
     * Running id used by postNotification when no explicit id is given; it starts at 0 and only
     * grows.
     */
    var notificationId = 0

    init {
        // Reads the stored companion context, which getOrCreate assigns just before calling the
        // constructor.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        this.notificationManager = notificationManager
        createNotificationChannels()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var context: Context

        private var instance: NotificationHelper? = null

        @Synchronized
        fun getOrCreate(_context: Context): NotificationHelper {
            return instance
                ?: run {
                    // Must run before the constructor, because init reads context to get the
                    // manager and the channel strings.
                    context = _context
                    NotificationHelper().also { instance = it }
                }
        }

        /**
         * Passed to setViewVisibility in showTestRuleNotification wherever a layout element has
         * nothing to show.
         */
        const val gone = 0x00000008
    }

    /**
     * Returns a configured builder without posting it, so the caller decides when and under which
     * id to post. Unlike the show methods it marks the notification ongoing and adds no big-text
     * style.
     */
    fun createNotification(
        title: String,
        subtitle: String,
        content: String,
        icon: Int = R.drawable.ic_notifications,
        largeIcon: Drawable? = null,
        contentIntent: PendingIntent? = null,
        fullScreenIntent: PendingIntent? = null,
        deleteIntent: PendingIntent? = null,
        channelId: String = "low",
        buttonGroup: HashMap<String, PendingIntent> = hashMapOf()
    ): NotificationCompat.Builder {
        return createBuilder(channelId, icon, largeIcon).apply {
            setOngoing(true)
            applyTexts(title, subtitle, content, this)
            if(!buttonGroup.isEmpty()) addButtons(buttonGroup, this)
            if(contentIntent != null) setContentIntent(contentIntent)
            // The true flag marks the full-screen intent as high priority.
            if(fullScreenIntent != null) setFullScreenIntent(fullScreenIntent,true)
            if(deleteIntent != null) setDeleteIntent(deleteIntent)
        }
    }

    fun showNotification(
        title: String,
        subTitle: String,
        content: String,
        icon: Int = R.drawable.ic_notifications,
        largeIcon: Drawable? = null,
        contentIntent: PendingIntent? = null,
        fullScreenIntent: PendingIntent? = null,
        deleteIntent: PendingIntent? = null,
        channelId: String = "low",
        buttonGroup: HashMap<String, PendingIntent> = hashMapOf()
    ){
        createBuilder(channelId, icon, largeIcon).apply {
            applyTexts(title, subTitle, content, this)
            // Big-text style lets long content expand past the single collapsed line.
            setStyle(NotificationCompat.BigTextStyle().bigText(content))
            if(!buttonGroup.isEmpty()) addButtons(buttonGroup, this)
            if(contentIntent != null) setContentIntent(contentIntent)
            if(fullScreenIntent != null) setFullScreenIntent(fullScreenIntent,true)
            if(deleteIntent != null) setDeleteIntent(deleteIntent)
        }.also {
            postNotification(it)
        }
    }

    fun showNotificationWithId(
        title: String,
        subTitle: String,
        content: String,
        icon: Int = R.drawable.ic_notifications,
        largeIcon: Drawable? = null,
        contentIntent: PendingIntent? = null,
        fullScreenIntent: PendingIntent? = null,
        deleteIntent: PendingIntent? = null,
        channelId: String = "low",
        buttonGroup: HashMap<String, PendingIntent> = hashMapOf(),
        id: Int
    ){
        createBuilder(channelId, icon, largeIcon).apply {
            applyTexts(title, subTitle, content, this)
            if(!buttonGroup.isEmpty()) addButtons(buttonGroup, this)
            if(contentIntent != null) setContentIntent(contentIntent)
            if(fullScreenIntent != null) setFullScreenIntent(fullScreenIntent,true)
            if(deleteIntent != null) setDeleteIntent(deleteIntent)
        }.also {
            // An id of 0 falls back to the running counter and advances it, so 0 cannot be used as
            // a fixed id here.
            postNotification(it,id)
        }
    }

    /**
     * Fills a custom layout for previewing a rule: each image file is shown through a content URI
     * when present and its view hidden when null, and an empty subtitle or content hides its view.
     */
    fun showTestRuleNotification(
        icon: File?,
        largeIcon: File?,
        bigPictureIcon: File?,
        packageModel: AppInfo,
        channelId: String,
        title: String,
        subtitle: String,
        content: String,
        buttons: List<String>,
        context: Context
    ) {
        val remoteView = RemoteViews(context.packageName, R.layout.notification_test_rule)
        if (icon != null) {
            remoteView.setViewVisibility(R.id.smallIcon, View.VISIBLE)
            // The authority is the package name plus ".provider", so a matching FileProvider must
            // be declared under that authority or getUriForFile throws.
            remoteView.setImageViewUri(R.id.smallIcon, FileProvider.getUriForFile(context, "${context.packageName}.provider", icon))
        } else {
            remoteView.setViewVisibility(R.id.smallIcon, gone)
        }

        if (largeIcon != null) {
            remoteView.setViewVisibility(R.id.largeIcon, View.VISIBLE)
            remoteView.setImageViewUri(R.id.largeIcon, FileProvider.getUriForFile(context, "${context.packageName}.provider", largeIcon))
        } else {
            remoteView.setViewVisibility(R.id.largeIcon, gone)
        }

        if (bigPictureIcon != null) {
            remoteView.setViewVisibility(R.id.picture, View.VISIBLE)
            remoteView.setImageViewUri(R.id.picture, FileProvider.getUriForFile(context, "${context.packageName}.provider", bigPictureIcon))
        } else {
            remoteView.setViewVisibility(R.id.picture, gone)
        }

        remoteView.setTextViewText(R.id.packageName, packageModel.packageName)
        remoteView.setTextViewText(R.id.uid, packageModel.uid.toString())
        remoteView.setTextViewText(R.id.channelId, channelId)
        remoteView.setTextViewText(R.id.title, title)
        remoteView.setViewVisibility(R.id.subtitle,if(subtitle.isEmpty()){ gone } else { View.VISIBLE })
        // Text is still set when the view is hidden, which does no harm because nothing is
        // displayed.
        remoteView.setTextViewText(R.id.subtitle, subtitle)
        remoteView.setViewVisibility(R.id.content,if(content.isEmpty()){ gone } else { View.VISIBLE })
        remoteView.setTextViewText(R.id.content, content)
        // Posts on the test channel created from the "test" entry of channelNames, bypassing
        // createBuilder and its auto-cancel setting.
        val notificationBuilder =  NotificationCompat.Builder(context, "notification_channel_test").setSmallIcon(
            R.drawable.ic_notifications
        ).setCustomContentView(remoteView).setCustomBigContentView(remoteView)
        buttons.forEachIndexed { index, s ->
            val openButton = Intent(context, TestRuleService::class.java)
            openButton.putExtra("tip",s)
            // The request code is the button index, so buttons within one notification get
            // separate PendingIntents; FLAG_UPDATE_CURRENT means a later test notification's
            // button at the same index replaces the "tip" extra seen by earlier ones.
            notificationBuilder.addAction(android.R.color.transparent, s, PendingIntent.getService(context,index, openButton, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
        // Truncating milliseconds to Int keeps the low 32 bits, so ids are usually distinct but
        // can be negative.
        val randomId = System.currentTimeMillis()
        MyApplication.notificationManager.notify(randomId.toInt(), notificationBuilder.build())
    }

    /**
     * For each short name, creates channel "notification_channel_<name>" and group
     * "notification_channel_group_<name>" with the title and description at the same index.
     * Re-creating an existing channel updates its name and description, but Android keeps the
     * importance the user already has.
     */
    fun createNotificationChannels() {
        val channelTitlesIdArrays = arrayOf(
            R.string.urgent,
            R.string.high,
            R.string.middle,
            R.string.low,
            R.string.test
        )
        val channelDescriptionIdArrays = arrayOf(
            R.string.urgent_description,
            R.string.high_description,
            R.string.middle_description,
            R.string.low_description,
            R.string.test
        )
        // Advanced by hand at the end of each pass so that it tracks the position within
        // channelNames.
        var index = 0
        channelNames.forEach{
            val channel = NotificationChannel(
                "notification_channel_" + it,
                context.getString(channelTitlesIdArrays[index]),
                channelImportances[index]
            ).also { channel ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    channel.description = context.getString(channelDescriptionIdArrays[index])
                }
            }
            notificationManager.createNotificationChannel(channel)
            val group = NotificationChannelGroup("notification_channel_group_" + it,context.getString(channelTitlesIdArrays[index]))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                group.description = context.getString(channelDescriptionIdArrays[index])
            }
            notificationManager.createNotificationChannelGroup(
                group)
            index++
        }

        // getNotificationChannel returns null for a missing channel, so .id throws and the channel gets created
        try {
            MyApplication.notificationManager.getNotificationChannel(
                "filter_tip_notification_channel").id
        }catch (e:NullPointerException){
            MyApplication.notificationManager.createNotificationChannel(
                NotificationChannel(
                    "filter_tip_notification_channel",
                    context.getString(R.string.filter_notification_record_channel),
                    NotificationManager.IMPORTANCE_MIN
                ).apply {
                    description = context.getString(R.string.filter_notification_record_channel_description)
                }
            )
        }

        // Same check-then-create pattern as above for the channel used by shared notifications.
        try {
            MyApplication.notificationManager.getNotificationChannel(
                "notification_channel_share_notification").id
        }catch (e:NullPointerException){
            MyApplication.notificationManager.createNotificationChannel(
                NotificationChannel(
                    "notification_channel_share_notification",
                    context.getString(R.string.share_notification_channel_name),
                    NotificationManager.IMPORTANCE_MIN
                ).apply {
                    description = context.getString(R.string.share_notification_channel_description)
                }
            )
        }

        // Channel names here join the default label with the notification kind, as "<default> -
        // <fixed notification>".
        try {
            MyApplication.notificationManager.getNotificationChannel(
                "fixed_default").id
        }catch (e:NullPointerException){
            MyApplication.notificationManager.createNotificationChannel(
                NotificationChannel(
                    "fixed_default",
                    context.getString(R.string.default_) + " - " + context.getString(R.string.fixed_notification),
                    NotificationManager.IMPORTANCE_MIN
                ).apply {
                    description = context.getString(R.string.default_)
                }
            )
        }

        try {
            MyApplication.notificationManager.getNotificationChannel(
                "tip_default").id
        }catch (e:NullPointerException){
            MyApplication.notificationManager.createNotificationChannel(
                NotificationChannel(
                    "tip_default",
                    context.getString(R.string.default_) + " - " + context.getString(R.string.tip_notification),
                    NotificationManager.IMPORTANCE_MIN
                ).apply {
                    description = context.getString(R.string.default_)
                }
            )
        }
    }

    fun createBuilder(
        channelId: String,
        icon: Int,
        largeIcon: Drawable?,
    ): NotificationCompat.Builder {
        // The short name is prefixed, so "low" becomes "notification_channel_low"; a short name
        // that was never passed to createNotificationChannels leaves the builder on a channel that
        // does not exist.
        return NotificationCompat.Builder(
            context, "notification_channel_" + channelId
        ).also {
            // Auto-cancel removes the notification when it is tapped; createNotification still
            // adds ongoing on top of this.
            it.setAutoCancel(true)
            it.setSmallIcon(icon)
            // With no drawable, null is passed and no large icon appears.
            it.setLargeIcon(
                largeIcon?.let { it1 ->
                    it1.toBitmap()
                }
            )
        }
    }

    // An id of 0 uses the running notificationId and advances it
    fun postNotification(builder: NotificationCompat.Builder,id:Int = 0): NotificationCompat.Builder {
        // With the counter at 4, postNotification(b) posts as 4 and moves it to 5, while
        // postNotification(b, 9) posts as 9 and leaves it at 4. Explicit ids share the same id
        // space as the counter, so a matching explicit id replaces the notification the counter
        // posted.
        notificationManager.notify(id.takeIf { it != 0 } ?: notificationId, builder.build())
        if (id == 0) notificationId++
        return builder
    }


    fun addButtons(
        buttonGroup: HashMap<String, PendingIntent>,
        notificationBuilder: NotificationCompat.Builder
    ){
        if(buttonGroup.isEmpty()) return
        // HashMap iteration order is not insertion order, so buttons may appear in a different
        // order than the caller added them.
        buttonGroup.forEach{
            // A transparent color resource serves as the icon, so the action shows only its label.
            notificationBuilder.addAction(android.R.color.transparent,it.key,it.value)
        }
    }

    fun applyTexts(
        title: String?,
        subtitle: String?,
        content: String?,
        notificationBuilder: NotificationCompat.Builder
    ){
        // Null and empty strings both skip their setter, leaving that field unset instead of
        // blank.
        if(!TextUtils.isEmpty(title)){
            notificationBuilder.setContentTitle("$title")
        }
        if(!TextUtils.isEmpty(subtitle)){
            notificationBuilder.setSubText("$subtitle")
        }
        if(!TextUtils.isEmpty(content)) {
            notificationBuilder.setContentText("$content")
        }
    }

    fun createPendingIntent(
        intent: Intent,
        type: PendingIntentType = PendingIntentType.ACTIVITY
    ): PendingIntent {
        // Every branch uses request code 0, so intents that compare equal get back the same
        // PendingIntent, and without FLAG_UPDATE_CURRENT its original extras stay in place.
        return when (type) {
            PendingIntentType.ACTIVITY -> PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            PendingIntentType.BROADCAST -> PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            PendingIntentType.FOREGROUNDSERVICE -> PendingIntent.getForegroundService(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            PendingIntentType.SERVICE -> PendingIntent.getService(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * Selects which PendingIntent factory createPendingIntent calls: activity, broadcast,
     * foreground service or plain service.
     */
    enum class PendingIntentType {
        ACTIVITY, BROADCAST, FOREGROUNDSERVICE, SERVICE;
    }
}
