package unnamed

/**
 * Static no-op: invoke returns immediately without reading or changing anything.
 */
object NoOpSecondAction {
    @JvmStatic
    fun invoke() {
    }
}
