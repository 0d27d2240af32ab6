/*
 * Swaps the action at index with its right neighbour, so index must be below size minus 1.
 */
package unnamed

class MoveActionRightAction(private var actions: MutableList<ActionSettingsViewModel>, private var index: Int): () -> Unit {
    override fun invoke() {
        moveActionRight()
    }

    fun moveActionRight(){
        val temp = actions[index]
        actions[index] = actions[index + 1]
        actions[index + 1] = temp
    }
}
