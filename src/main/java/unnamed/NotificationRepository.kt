/*
 * Turns posted status bar notifications into NotificationInfo values and keeps them as
 * NotificationModel rows, which it stores, reads and deletes through the DAOs of MyApplication's
 * notification database. parseStatusBarNotification first reads title, subtitle, text and channel
 * from the extras, or from the inflated content view for the test channel, then collects action
 * buttons, and finally lets the style template override title, content or picture. Icons and
 * pictures are written through MyApplication.iconCache only when includeIcons is true, and their
 * fields stay empty otherwise. saveSimpleNotification stores a parsed value, with buttons and
 * progress serialized to JSON by Gson.
 */
package unnamed

import android.app.Notification
import android.app.Person
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.service.notification.StatusBarNotification
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.sqlite.db.SimpleSQLiteQuery
import android.util.Log
import com.google.gson.Gson
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.model.notifications.NotificationButtonModel
import top.quatevik.notificationfilter.model.notifications.NotificationModel
import top.quatevik.notificationfilter.model.notifications.NotificationProgressModel

object NotificationRepository {
    /**
     * A null label returns before any query runs. Otherwise the query's rows are handed to
     * saveNotifications, which writes each one back through insertNotification.
     */
    suspend fun fetchNotifications(label: Int?, enable: Boolean, query: String?, ruleQuery: String?){
        if (label==null){
            return
        }
        // The notifications of the app (label) that were filtered or not (enable), whose title
        // holds query and content holds ruleQuery.
        val result = MyApplication.notificationDatabase().notificationDao.queryEntries(
            SimpleSQLiteQuery(
                "SELECT * FROM `notification` WHERE `packageId` = ? AND `isFilter` = ? AND `title` LIKE ? AND `content` LIKE ?",
                arrayOf(label, enable, "%${query.orEmpty()}%", "%${ruleQuery.orEmpty()}%")
            )
        )
        saveNotifications(result)
    }

    /**
     * Rows are inserted one after another in list order, each suspending until its insert
     * finishes; an empty list does nothing.
     */
    suspend fun saveNotifications(noties: List<NotificationModel>){
        for (i in noties){
            insertNotification(i)
        }
    }

    suspend fun deleteNotification(id: Long){
        // Id 0 is the id of the placeholder model that getNotificationById returns, so such a call
        // never reaches the database.
        if (id==0L){
            return
        }
        MyApplication.notificationDatabase().notificationDao.deleteByQuery(SimpleSQLiteQuery("DELETE FROM `notification` WHERE `id` = ?", arrayOf(id)))
        // The links in notificationUseRuleDao are removed by the same id after the notification
        // row itself is deleted.
        MyApplication.notificationDatabase().notificationUseRuleDao.deleteByNotificationIds(listOf(id))
    }

    suspend fun insertNotification(pack: NotificationModel){
        // The iconCache entry under the model's smallIcon path is evicted before the row is
        // inserted.
        MyApplication.iconCache.evict(pack.smallIcon)
        MyApplication.notificationDatabase().notificationDao.insert(pack)
    }

    suspend fun getNotificationById(id: Long): NotificationModel{
        val result = MyApplication.notificationDatabase().notificationDao.getById(id)
        // A missing row yields a placeholder with id 0, the not-exist message as template, title
        // and subtitle, and empty content and date, so callers never receive null.
        if (result==null){
            return NotificationModel(
                id = 0.toLong(),
                notificationId = 0,
                packageId = 0,
                template = MyApplication.instance.getString(R.string.notification_not_exist),
                title = MyApplication.instance.getString(R.string.notification_not_exist),
                subtitle = MyApplication.instance.getString(R.string.notification_not_exist),
                content = "",
                createDate = ""
            )
        }
        return result
    }

    fun parseStatusBarNotification(context: Context, packageName: String, includeIcons: Boolean, statusBarNotification: StatusBarNotification): NotificationInfo{
        var title: String
        var subTitle: String
        var content: String
        var channelId: String
        val notification = statusBarNotification.notification
        val extraData = notification.extras
        // Keys absent from the extras give the "" default, so the fields are never null.
        title = extraData.getCharSequence(Notification.EXTRA_TITLE, "").toString()
        subTitle = extraData.getCharSequence(Notification.EXTRA_SUB_TEXT, "").toString()
        content = extraData.getCharSequence(Notification.EXTRA_TEXT, "").toString()
        channelId = notification.channelId.orEmpty()
        val notificationId: Int

        val notificationButtons = arrayListOf<NotificationButtonModel>()
        // a button has title & icon
        var largeIcon: String
        var smallIcon: String
        var picture: String = ""

        // For the test channel the content view is inflated and its own text views replace the
        // extras' values, channelId included.
        if (channelId=="notification_channel_test"){
            val view = notification.contentView.apply(context,null) as ViewGroup
            title = view.findViewById<TextView>(R.id.title).text.toString()
            subTitle = view.findViewById<TextView>(R.id.subtitle).text.toString()
            content = view.findViewById<TextView>(R.id.content).text.toString()
            channelId = view.findViewById<TextView>(R.id.channelId).text.toString()

            smallIcon = ""
            // Each image view's drawable is saved only when it exists and includeIcons is true;
            // otherwise the path stays "".
            val iconSmall = view.findViewById<ImageView>(R.id.smallIcon).drawable
            if (iconSmall != null && includeIcons) {
                smallIcon = MyApplication.iconCache.saveDrawable(packageName, iconSmall)
            }

            largeIcon = ""
            val iconLarge = view.findViewById<ImageView>(R.id.largeIcon).drawable
            if (iconLarge != null && includeIcons) {
                largeIcon = MyApplication.iconCache.saveDrawable(packageName, iconLarge)
            }

            val picture2 = view.findViewById<ImageView>(R.id.picture).drawable
            if (picture2 != null && includeIcons) {
                picture = MyApplication.iconCache.saveDrawable(packageName, picture2)
            }

        }else{
            // If the notification has no large or small icon, calling loadDrawable throws a
            // NullPointerException, which is caught and leaves the path "".
            largeIcon = try {
                if (includeIcons) MyApplication.iconCache.saveDrawable(packageName, notification.getLargeIcon().loadDrawable(context)) else ""
            }catch (e: NullPointerException){
                ""
            }

            smallIcon = try {
                if (includeIcons) MyApplication.iconCache.saveDrawable(packageName, notification.getSmallIcon().loadDrawable(context)) else ""
            }catch (e: NullPointerException){
                ""
            }
        }

        // A notification without actions has a null actions array, so iterating it throws a
        // NullPointerException that the outer catch absorbs, leaving the button list empty.
        try {
            for (i in notification.actions) {
                var icon: String = ""
                if (includeIcons){
                    try {
                        // From Android P the action icon's resource id is passed; below it, -1.
                        // Any exception while saving leaves the button's icon "".
                        icon = MyApplication.iconCache.saveActionIcon(statusBarNotification.packageName, packageName, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) i.getIcon().resId else -1)
                    }catch (e: NullPointerException){
                        icon = ""
                    }catch (e: Exception){
                        icon = ""
                    }
                }
                try {
                    notificationButtons.add(NotificationButtonModel
                        (i.title.toString(), icon)
                    )
                }catch (e: NullPointerException){
                    break
                }
            }
        }catch (e: NullPointerException){
            // notification without actions
        }

        // Every extra key and its value is written to the debug log.
        for (key in extraData.keySet()) {
            Log.d("NotificationRepository", "$key ${extraData[key]}")
        }

        // The style template picks which values are overridden. BigPicture saves the EXTRA_PICTURE
        // bitmap when includeIcons is set; BigText takes the big title and big text, falling back
        // to the values read earlier.
        when(extraData.getString(Notification.EXTRA_TEMPLATE)) {
            "android.app.Notification\$MediaStyle" -> {
            }

            "android.app.Notification\$BigPictureStyle" ->
                if (includeIcons) (extraData.get(Notification.EXTRA_PICTURE) as? Bitmap)?.let { picture = MyApplication.iconCache.saveBitmap(packageName, it) }

            "android.app.Notification\$BigTextStyle" -> {
                title = extraData.getCharSequence(Notification.EXTRA_TITLE_BIG, title).toString()
                content = extraData.getCharSequence(Notification.EXTRA_BIG_TEXT, content).toString()
            }

            "android.app.Notification\$InboxStyle" ->
            {
                title = extraData.getCharSequence(Notification.EXTRA_TITLE_BIG, title).toString()
                content = ""
                // Each line is followed by a newline, so lines "a" and "b" give "a\nb\n".
                extraData.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)?.forEach{
                    content += "$it\n"
                }
                content.replace("\n","")
            }

            "android.app.Notification\$MessagingStyle" ->
            {
                content = ""
                // Each message is read as a Bundle by its "sender" and "text" keys, either
                // defaulting to "", so sender "A" with text "hi" adds "A hi\n".
                extraData.getParcelableArray(Notification.EXTRA_MESSAGES)?.forEach {
                    val message = it as Bundle
                    val sender: Person? = message.get("sender_person") as? Person
                    val name: String = message.getString("sender", "")
                    content += "$name ${message.getString("text", "")}\n"
                }
                content.replace("\n","")
            }

            "android.app.Notification\$CallStyle" -> {
            }

            "android.app.Notification\$DecoratedCustomViewStyle" -> {
                // A null contentView makes this check false, so nothing is read.
                if (notification.contentView?.apply(context,null) is ViewGroup){
                    val view = notification.contentView.apply(context,null) as ViewGroup
                    view.setup()
                    // A custom view carries its texts in its own views, not in the extras.
                    content = content.ifEmpty { view.texts().joinToString(" ") }
                }
            }

            "android.app.Notification\$DecoratedMediaCustomViewStyle" -> {
            }

            else -> {
                //unknown template
            }
        }

        notificationId = statusBarNotification.id

        // The template and summary text fall back to "" when absent, and the date is the post time
        // in epoch milliseconds as a decimal string.
        val template = extraData.getString(Notification.EXTRA_TEMPLATE, "")
        val summaryText = extraData.getString("android.summaryText", "")
        val date = statusBarNotification.postTime.toString()

        // Missing progress extras give a max of 0, a progress of 0 and a determinate bar.
        val progress = NotificationProgressModel(extraData.getInt(Notification.EXTRA_PROGRESS_MAX, 0),extraData.getInt(Notification.EXTRA_PROGRESS,0),extraData.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE, false))

        return NotificationInfo(
            notificationId, title, subTitle, content, template, smallIcon, largeIcon, picture,
            summaryText, channelId, date, notificationButtons, progress
        )
    }

    /**
     * Stores the notification in the history of app and returns its row id; status is the saved icon's
     * path, [isFilter] whether rules act on it.
     */
    suspend fun saveSimpleNotification(app: Int, simpleNotificationModel: NotificationInfo, status: String, isFilter: Boolean): Long {
        // The return value is the row id that the DAO's insert returns.
        return MyApplication.notificationDatabase().notificationDao.insert(
            NotificationModel(
                notificationId = simpleNotificationModel.notificationId,
                packageId = app,
                template = simpleNotificationModel.template,
                title = simpleNotificationModel.title,
                subtitle = simpleNotificationModel.subtitle,
                content = simpleNotificationModel.content,
                smallIcon = simpleNotificationModel.smallIcon,
                largeIcon = simpleNotificationModel.largeIcon,
                buttons = Gson().toJson(simpleNotificationModel.buttons),
                progress = Gson().toJson(simpleNotificationModel.progress),
                summaryText = simpleNotificationModel.summaryText,
                picture = simpleNotificationModel.picture,
                channelId = simpleNotificationModel.channelId,
                createDate = simpleNotificationModel.createDate,
                isFilter = isFilter,
                sourcePath = status
            )
        )
    }

    /** Logs each text of a custom content view, as each extra is logged above. */
    private fun ViewGroup.setup() = texts().forEach { Log.d("NotificationRepository", it) }

    /**
     * Texts are collected depth-first in child order; views that are neither text views nor groups
     * add nothing, so a group holding TextView "x" and a subgroup with TextView "y" gives ["x",
     * "y"].
     */
    private fun android.view.View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
