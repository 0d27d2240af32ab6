package top.quatevik.notificationfilter.ui.activity.local.notifications.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import unnamed.RuleReplaceNotificationActionPage

/** Channels: the manage screen lists the tip channels; a channel is created (after an empty form is refused) and edited. */
@RunWith(RobolectricTestRunner::class)
class ChannelTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val manager get() = MyApplication.notificationManager

    /**
     * Idles the main looper so the adapter's data lands. A measure and a 1080×4000 layout then
     * make the RecyclerView create a child for every row. The name is the first TextView in each
     * card's first child group.
     */
    private fun names(list: RecyclerView): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { (list.getChildAt(it) as android.view.ViewGroup).let { card -> ((card.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as TextView).text.toString() } }
    }

    /**
     * setText with filter false fills the field without opening the dropdown. The listener is
     * called by hand because setText alone does not fire it.
     */
    private fun pick(field: TextInputLayout, position: Int) =
        (field.editText as MaterialAutoCompleteTextView).run { setText(adapter.getItem(position).toString(), false); onItemClickListener.onItemClick(null, null, position, 0) }

    @Test
    fun channelsAreListedCreatedAndEdited() {
        // Two tip channels and one fixed channel; only tip channels are listed by the manager.
        manager.createNotificationChannel(NotificationChannel("tip_news", "News - Tip notification", NotificationManager.IMPORTANCE_LOW))
        manager.createNotificationChannel(NotificationChannel("tip_chat", "Chat - Tip notification", NotificationManager.IMPORTANCE_HIGH))
        manager.createNotificationChannel(NotificationChannel("fixed_music", "Music - Fixed notification", NotificationManager.IMPORTANCE_LOW))
        // Recorded so a refused save can be shown to create no channel.
        val channels = manager.notificationChannels.size
        // The rule editor's tip-notification page opens the manager of the tip channels.
        MyApplication.settings.editor.putBoolean("tip_action_show_status", true).commit()
        val editor = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        editor.setContent { RuleReplaceNotificationActionPage(null, "tip", emptyMap()) {} }
        rule.onNodeWithText("渠道管理").performSemanticsAction(SemanticsActions.OnClick)
        val manage = Robolectric.buildActivity(ChannelManageActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        val list = manage.findViewById<RecyclerView>(R.id.channelList)
        // A default tip channel is listed besides the two created ones, while the fixed channel is
        // left out.
        assertEquals(setOf("Default - Tip notification", "News - Tip notification", "Chat - Tip notification"), names(list).toSet())

        manage.findViewById<android.view.View>(R.id.create).performClick()
        val create = Robolectric.buildActivity(ChannelEditActivity::class.java, shadowOf(manage).nextStartedActivity).setup().get()
        val name = create.findViewById<TextInputLayout>(R.id.name)
        create.findViewById<android.view.View>(R.id.saveButton).performClick()
        // An empty name sets the not_null error and adds no channel.
        assertEquals(create.getString(R.string.not_null), name.error)
        assertEquals(channels, manager.notificationChannels.size)

        name.editText!!.setText("Mail")
        create.findViewById<TextInputLayout>(R.id.channel).editText!!.setText("mail")
        pick(create.findViewById(R.id.lockscreen), 1)
        pick(create.findViewById(R.id.importance), 0)
        create.findViewById<android.view.View>(R.id.saveButton).performClick()
        // The id "mail" is stored with the "tip_" prefix, and the name gets " - Tip notification"
        // appended.
        val mail = manager.getNotificationChannel("tip_mail")
        assertEquals("Mail - Tip notification", mail.name)
        // Importance item 0 maps to IMPORTANCE_HIGH.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, mail.importance)

        // A new manage activity built with the same intent, so the list is loaded again and
        // includes the new channel.
        val again = Robolectric.buildActivity(ChannelManageActivity::class.java, manage.intent).setup().get()
        val rows = again.findViewById<RecyclerView>(R.id.channelList)
        val index = names(rows).indexOf("Mail - Tip notification")
        rows.getChildAt(index).findViewById<android.view.View>(R.id.edit).performClick()
        val edit = Robolectric.buildActivity(ChannelEditActivity::class.java, shadowOf(again).nextStartedActivity).setup().get()
        assertEquals("Mail", edit.findViewById<TextInputLayout>(R.id.name).editText!!.text.toString())
        edit.findViewById<TextInputLayout>(R.id.name).editText!!.setText("Post")
        pick(edit.findViewById(R.id.lockscreen), 0)
        pick(edit.findViewById(R.id.importance), 3)
        edit.findViewById<android.view.View>(R.id.saveButton).performClick()
        // Editing keeps the id tip_mail and changes only the displayed name.
        assertEquals("Post - Tip notification", manager.getNotificationChannel("tip_mail").name)
        // Importance item 3 maps to IMPORTANCE_MIN.
        assertEquals(NotificationManager.IMPORTANCE_MIN, manager.getNotificationChannel("tip_mail").importance)
    }
}
