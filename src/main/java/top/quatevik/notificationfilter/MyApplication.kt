package top.quatevik.notificationfilter

import android.app.Application

class MyApplication : Application()
