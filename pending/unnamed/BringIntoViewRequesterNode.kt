package unnamed

/**
 * Modifier node that registers itself with its [requester] while attached and
 * forwards bring-into-view requests to its parent handler.
 *
 * @property requester The `BringIntoViewRequester` instance passed as a parameter.
 */
internal class BringIntoViewRequesterNode(
    var requester: BringIntoViewRequester
) : dy() {

    /**
     * replaceRequester detaches from the stored requester before adding this node again.
     */
    override fun L1() {
        replaceRequester(requester)
    }

    /**
     * Detaching stops the requester from holding this node.
     */
    override fun M1() {
        detachRequester()
    }

    suspend fun bringChildIntoView(bounds: huf?) {
        val bringIntoViewHandler = d2()
        // Without layout coordinates, ignore the request.
        val reqPlacedLayoutCoordinates = b2() ?: return
        bringIntoViewHandler.I0(reqPlacedLayoutCoordinates) {
            // Fall back to the whole size of this node when no bounds were given.
            bounds ?: b2()?.let { c6h.c(tnd.c(it.a())) }
        }
    }

    /**
     * Removes this node from its current [BringIntoViewRequester], if it is a
     * [BringIntoViewRequesterImpl].
     */
    fun detachRequester() {
        val requester = this.requester
        if (requester is BringIntoViewRequesterImpl) {
            // Only BringIntoViewRequesterImpl keeps a node list, so other requesters need no
            // removal.
            requester.c().s(this)
        }
    }

    /**
     * Moves this node from its current [BringIntoViewRequester] to [requester].
     */
    fun replaceRequester(requester: BringIntoViewRequester) {
        detachRequester()
        if (requester is BringIntoViewRequesterImpl) requester.c().b(this)
        // The field is assigned after detachRequester, so the removal uses the old requester.
        this.requester = requester
    }
}
