/*
 * Stores each dsh passed to p into textValue through ImportNotificationContent.setTextValue, with
 * onValueChange doing the write, and returns g7i.a.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import unnamed.dsh
import unnamed.duc
import unnamed.g7i
import unnamed.jxd
import unnamed.rpe

class TextValueChangeHandler(
    @JvmField val textValue: rpe<dsh>,
) : jxd<g7i>(1), duc<dsh, g7i> {

    fun onValueChange(value: dsh) {
        ImportNotificationContent.setTextValue(textValue, value)
    }

    override fun p(p1: dsh): g7i {
        onValueChange(p1)
        return g7i.a
    }
}
