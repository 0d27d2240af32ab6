package unnamed

import androidx.compose.foundation.gestures.awaitScrollEvent
import kotlinx.coroutines.launch

class SyncViewModel(private val repository: SyncRepository) : CompositeNode(), SyncInitializer {
    private var job: SyncJob? = null

    init {
        addDelegate(combine {
            awaitPointerEventScope {
                while (true) {
                    val collect = awaitScrollEvent()
                    // 只处理尚未被消费的事件
                    if (collect.changes.all { !it.isConsumed() }) {
                        // Throws if initJob has not run before the first unconsumed scroll event.
                        val operation = job!!.record(this, collect, size)
                        // Launched in the node scope so the repository update does not hold up the
                        // pointer loop.
                        nodeScope.launch {
                            repository.auxiliaries().update(Task.UserInput) {
                                repository.supplement(it, operation, OpenWith.Constant.timeService())
                            }
                        }
                        // Consumed after recording, so later handlers skip this event.
                        for (change in collect.changes) {
                            change.consume()
                        }
                    }
                }
            }
        })
    }

    override fun initJob() {
        job = Wholesale.init(this)
    }
}
