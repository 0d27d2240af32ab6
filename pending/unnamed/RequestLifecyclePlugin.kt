/*
 * Wraps each send at the Before phase in a new supervisor job parented to the current environment
 * and passed to attachToScopeJob with the scope's job; it serves as the environment during proceed
 * and is completed afterward, exceptionally first if proceed throws.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class RequestLifecyclePlugin private constructor() {

    companion object : PropertyAccessor<RequestLifecyclePlugin> {
        override val key = KeyType("RequestLifecycle")

        override fun read(block: Any?.() -> Any?) = RequestLifecyclePlugin()

        override fun write(plugin: RequestLifecyclePlugin, scope: SemanticsScope) {
            scope.sendPipeline.intercept(SendPipelinePhases.Before) {
                val scopeContext = SupervisorJob(context.environment)
                // The !! throws if the scope's context holds no Job.
                val scopeJob = scope.coroutineContext[Job]!!

                attachToScopeJob(scopeContext, scopeJob)

                try {
                    context.environment = scopeContext
                    proceed()
                } catch (cause: Throwable) {
                    scopeContext.completeExceptionally(cause)
                    throw cause
                } finally {
                    scopeContext.complete()
                }
            }
        }
    }
}
