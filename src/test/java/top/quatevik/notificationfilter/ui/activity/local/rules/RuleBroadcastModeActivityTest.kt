package top.quatevik.notificationfilter.ui.activity.local.rules

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import unnamed.RuleBroadcastHelper

/** An event unticked on the broadcast-mode screen is stored and no longer replaced by a broadcast. */
@RunWith(RobolectricTestRunner::class)
class RuleBroadcastModeActivityTest {

    @Test
    fun untickedEventIsStoredAndRunsAgain() {
        val activity = openFromDrawer(R.id.rule_broadcast_mode, RuleBroadcastModeActivity::class.java)
        val texts = composeTexts(activity)
        assertTrue(texts.contains(activity.getString(R.string.rule_broadcast_mode_listener_off)))
        // Before any change, event 19 is replaced by broadcast mode 9.
        assertEquals(9.toShort(), RuleBroadcastHelper.INSTANCE.mapBroadcastMode(19))

        tapText(activity, activity.getString(R.string.toast_notification))
        tapText(activity, activity.getString(R.string.quiet_mode))

        // The set is written on the first tap, so it exists here.
        val stored = MyApplication.settings.preferences.getStringSet("ruleBroadcastModeReplaceActions", null)!!
        assertFalse(stored.contains("19"))
        assertTrue(stored.contains("1"))
        // Once out of the set, event 19 maps to itself, while event 1, still in the set, maps to
        // 9.
        assertEquals(19.toShort(), RuleBroadcastHelper.INSTANCE.mapBroadcastMode(19))
        assertEquals(9.toShort(), RuleBroadcastHelper.INSTANCE.mapBroadcastMode(1))
        // The scene set is stored as display strings, not ids.
        assertEquals(setOf(activity.getString(R.string.do_not_disturb_mode), activity.getString(R.string.vibration_mode)),
            MyApplication.settings.preferences.getStringSet("ruleBroadcastModeScenes", null))
    }
}
