package unnamed

/**
 * Updates [store] with a mutable copy of its current value after [action] has changed it.
 */
suspend inline fun transformFlow(
    store: s9b<mjf>,
    crossinline action: suspend (epe) -> Unit
) = store.a {
    val dataSink = it.c()
    // The copy is mutated in place and returned, so the store receives the changed copy.
    action(dataSink)
    dataSink
}
