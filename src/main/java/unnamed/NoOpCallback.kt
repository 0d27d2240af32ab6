/*
 * Shared callback object that does nothing, for places that need a lambda.
 */
package unnamed

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
