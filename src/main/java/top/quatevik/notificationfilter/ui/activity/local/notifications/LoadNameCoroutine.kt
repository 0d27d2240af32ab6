package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import top.quatevik.notificationfilter.MyApplication

class LoadNameCoroutine(
    private val notificationId: Int,
    private val oldName: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads the stored name of the app notificationId from the database and writes it into
     * oldName; the scope argument is not used.
     */
    suspend fun startCoroutine(scope: CoroutineScope) {

        oldName.value =
            MyApplication.packageDatabase().packageDao.getNameById(notificationId).orEmpty()

    }

    override suspend fun invoke(scope: CoroutineScope) {
        startCoroutine(scope)
    }
}
