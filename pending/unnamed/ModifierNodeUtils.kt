/*
 * Holds shared node callbacks: a local reader returning each key's default, actions calling reset
 * or update on a NodeWrapper, and a tail-node isReady lookup.
 */
package unnamed

/** 提供节点生命周期相关操作 */
internal object ModifierNodeUtils {

    /** 读取局部值时直接返回其默认值 */
    val nodeKind = object : LocalValueReader {
        override fun read(local: LocalKey): Any? {
            return local.defaultFactory()
        }
    }

    @Suppress("OBJECT_LITERAL_TO_LAMBDA")
    val attachAction = object : Function1<NodeWrapper, kotlin.Unit> {
        override fun invoke(node: NodeWrapper) {
            node.reset()
        }
    }

    @Suppress("OBJECT_LITERAL_TO_LAMBDA")
    private val detachAction = object : Function1<NodeWrapper, kotlin.Unit> {
        override fun invoke(node: NodeWrapper) {
            node.update()
        }
    }

    /**
     * 返回节点所在布局节点链尾部节点的状态标记
     */
    fun isTailModifierNode(node: NodeWrapper) =
        (findLayoutNode(node).nodeChain.tail as TailNode).isReady

}
