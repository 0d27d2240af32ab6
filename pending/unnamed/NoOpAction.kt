/*
 * Shared callback that does nothing when invoked, usable as a default.
 */
package unnamed

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
