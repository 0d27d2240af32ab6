/*
 * Loads the package models for the ids the rule info holds right now and stores that list in the
 * shared state, suspending while the database query runs.
 */
package unnamed

import top.quatevik.notificationfilter.MyApplication
import kotlinx.coroutines.CoroutineScope

class ApplyPackageModelsCoroutine(
    val pendingState: MutableBoolState,
    val info: RuleInfoModel,
) {
    suspend fun invokeOn(
        scope: CoroutineScope,
    ) {
        pendingState.setValue(
            value = MyApplication
                .database()
                .packageDao()
                .getPackageModels(
                    ids = info
                        .packageIds()
                        .value,
                )
        )
    }
}
