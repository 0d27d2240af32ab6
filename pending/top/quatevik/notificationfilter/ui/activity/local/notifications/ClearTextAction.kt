/*
 * Replaces the value in textValue, read and written through ImportNotificationContent, with what
 * dsh.e builds from it and an empty string; o() runs this and returns g7i.a.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import unnamed.buc
import unnamed.dsh
import unnamed.g7i
import unnamed.jxd
import unnamed.rpe

class ClearTextAction(
    @JvmField val textValue: rpe<dsh>,
) : jxd<g7i>(0), buc<g7i> {

    fun clear() {
        ImportNotificationContent.setTextValue(
            textValue,
            dsh.e(ImportNotificationContent.getTextValue(textValue), "", 0L, null, 6, null)
        )
    }

    override fun o(): g7i {
        clear()
        return g7i.a
    }
}
