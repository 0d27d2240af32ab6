/*
 * Another shared Function0 instance whose invoke returns at once with no effect.
 */
package unnamed

/**
 * 空操作（替代）
 */
object NoOpActionAlt : Function0<Unit> {
    override fun invoke() {
    }
}
