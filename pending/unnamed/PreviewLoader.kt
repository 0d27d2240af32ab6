/*
 * For each id list emitted by a flow, loads a short preview of package models into the shared
 * state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import top.quatevik.notificationfilter.MyApplication

class PreviewLoader(
    val state: MutableBoolState,
) : FlowCollector<List<Long>> {

    override suspend fun emit(
        value: List<Long>,
    ) = loadPreviews(
        ids = value,
    )

    suspend fun loadPreviews(
        ids: List<Long>,
    ) {
        // Only a prefix is queried: 10 ids give indices 0 until 6, so six models; 4 ids give all
        // four.
        state.setValue(
            value = MyApplication.database().packageDao().getPackageModels(
                ids.subList(
                    fromIndex = 0,
                    toIndex = if (ids.size > 5) 6 else ids.size
                )
            ),
        )
    }
}
