/*
 * Holds an rUid and its match text, and instances with equal fields compare equal.
 */
package top.quatevik.notificationfilter.data

data class RepeatNotification(val rUid:String,val matchText:String)
