/*
 * Suspends until the channel's remaining content is read, returning it as text.
 */
package unnamed

suspend fun awaitFirstResult(channel: ReadChannel) = channel.readRemaining().readText()
