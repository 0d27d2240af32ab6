/*
 * Derives Compose group keys from parameter indexes and produces ComposableLambdaImpl instances,
 * either remembered in the composer's slot table or created fresh each call.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** 将 i 左移到第 i1 个参数对应的位段 */
fun computeKeyShift(i: Int, i1: Int): Int =
    i shl (i1 % 10 * 3 + 1)

fun rememberComposableLambda(
    expression: Composer,
    rotateLeft: Int,
    tracked: Boolean,
    any: Any
): ComposableLambda {
    expression.startReplaceableGroup(rotateLeft.rotateLeft(1))
    lateinit var result: ComposableLambdaImpl
    val nextSlot = expression.rememberedValue()
    // Composer.Empty marks a slot that was never written, so the first composition stores a new
    // instance and later ones reuse it with the new captured value.
    if (nextSlot === Composer.Empty) {
        result = ComposableLambdaImpl(
            rotateLeft,
            tracked,
            any
        )
        expression.updateRememberedValue(result)
    } else {
        result = nextSlot as ComposableLambdaImpl
        result.update(any)
    }
    // Must pair with the startReplaceableGroup call above on every path.
    expression.endReplaceableGroup()
    return result
}

fun otherGroupKey(i: Int): Int =
    computeKeyShift(1, i)

fun composableLambdaInstance(
    rotateLeft: Int,
    tracked: Boolean,
    any: Any?
): ComposableLambda =
    ComposableLambdaImpl(
        rotateLeft,
        tracked,
        any
    )

fun groupKey(i: Int): Int =
    computeKeyShift(2, i)

/** current 为空、已不可复用、与 factory 相同或键相同时返回 true */
fun canReuseNode(
    current: NodeReference?,
    factory: NodeReference?
): Boolean =
    current == null || (current is ReusableNode && factory is ReusableNode && (!current.isReusable || (current == factory) || current.key == factory.key))
