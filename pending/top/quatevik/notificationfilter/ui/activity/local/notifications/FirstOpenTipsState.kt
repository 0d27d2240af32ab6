/*
 * Each o() call passes a new dsh built from an empty string and yth.b(0, 0) to n9h.j and returns
 * the result; INSTANCE is one shared object of this class.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import unnamed.buc
import unnamed.dsh
import unnamed.jxd
import unnamed.n9h
import unnamed.rpe
import unnamed.yth

class FirstOpenTipsState : jxd<rpe<dsh>>(0), buc<rpe<dsh>> {

    override fun o(): rpe<dsh> = n9h.j(
        dsh("", yth.b(0, 0)),
        null,
        2,
        null
    )

    companion object {
        @JvmField
        val INSTANCE = FirstOpenTipsState()
    }
}
