package unnamed

/**
 * Immutable indexed set of [Element]s, each stored under its own [Key].
 */
public interface CoroutineContext {


    /**
     * Returns the element with the given [key] from this context or `null`.
     */
    public operator fun <E : Element> get(key: Key<E>): E?

    /**
     * Accumulates the context from left to right, starting with [initial] and applying
     * [operation] to each [Element] in this context.
     */
    public fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /**
     * Returns a context containing elements from this context and elements from [context].
     * The elements from this context with the same key as in [context] are removed.
     */
    public operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else { // fast path
            // Folds the right-hand context into this one. Each element first removes any element
            // with the same key, so the right side wins on duplicates.
            context.fold(this) { acc, element ->
                val removed = acc.minusKey(element.key)

                // When nothing else is left, the element alone is the context, without a
                // CombinedContext wrapper.
                if (removed === EmptyCoroutineContext) element
                else {
                    // make sure interceptor is always last in the context
                    val interceptor = removed[ContinuationInterceptor]
                    // With an interceptor present, (A + I) + B becomes ((A, B), I) rather than
                    // ((A, I), B).
                    if (interceptor == null) CombinedContext(removed, element)
                    else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) CombinedContext(element, interceptor)
                        else CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        }

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     */
    public fun minusKey(key: Key<*>): CoroutineContext

    /**
     * Key for the elements of [CoroutineContext]. [E] is a type of element with this key.
     */
    public interface Key<E : Element?>

    /**
     * An element of the [CoroutineContext]. An element of the coroutine context is a singleton context by itself.
     */
    public interface Element : CoroutineContext {
        /**
         * A key of this coroutine context element.
         */
        public val key: Key<*>

        /**
         * An element is a one-entry context, so it matches only its own key.
         */
        public override operator fun <E : Element> get(key: Key<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (this.key == key) this as E else null

        public override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)

        /**
         * Removing its own key leaves EmptyCoroutineContext, and any other key leaves the element
         * unchanged.
         */
        public override fun minusKey(key: Key<*>): CoroutineContext =
            if (this.key == key) EmptyCoroutineContext else this
    }
}
