/*
 * Hosts the backup loop: each start command collects the cloud settings DataStore on the IO
 * dispatcher into a new BackUpLoop, which uses this service's scope, WebDAV client and backUpDay.
 */
package top.quatevik.notificationfilter.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.DataStores

internal class BackUpService : Service() {
    internal val scope = MainScope()
    internal val client = OkHttpSardine()
    /**
     * Last backup day; BackUpLoop sets it from the stored preferences and again after an upload.
     */
    var backUpDay = 0

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.launch(Dispatchers.IO){
            DataStores.getCloudDataStore(applicationContext).data.collect(
                BackUpLoop(this@BackUpService)
            )
        }
        return super.onStartCommand(intent, flags, startId)
    }
    override fun onDestroy() {
        // Stops every collector and, with them, their child backup loops.
        scope.cancel()
        super.onDestroy()
    }
}
