/*
 * Swaps the action at index with its left neighbour, so index must be at least 1.
 */
package unnamed

class MoveActionLeftAction(private var actions: MutableList<ActionSettingsViewModel>, private var index: Int): () -> Unit {
    override fun invoke() {
        moveActionLeft()
    }

    fun moveActionLeft(){
        val temp = actions[index]
        actions[index] = actions[index - 1]
        actions[index - 1] = temp
    }
}
