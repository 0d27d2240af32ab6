/*
 * A single shared Function0 instance whose invoke returns at once and does nothing.
 */
package unnamed

/**
 * 空操作
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
