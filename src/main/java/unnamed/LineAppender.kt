/*
 * Appends each line it is called with to the builder, adding no separator.
 */
package unnamed

class LineAppender(val builder: StringBuilder) : (String) -> Unit {

    override fun invoke(line: String) {
        builder.append(line)
    }

}
