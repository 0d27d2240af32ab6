package unnamed

/**
 * Reads variable definition text into a map from each variable's name to the text that inserts it.
 * A definition is a line `$var = ...`, optionally after a comment line `// name`; without a comment
 * the variable itself is its name. A later definition of a name replaces an earlier one.
 */
object VariableFormatter {
    private val comment = Regex("""^\s*//\s?(.*)$""")
    private val assignment = Regex("""^\s*(\$\w+)\s*=""")

    fun resolve(text: String): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        var name: String? = null
        for (line in text.lines()) {
            val commentText = comment.find(line)?.groupValues?.get(1)
            if (commentText != null) {
                name = commentText.trim()
                continue
            }
            val variable = assignment.find(line)?.groupValues?.get(1) ?: continue
            // The key is the comment's name, or the variable when there was no comment or it is
            // blank. "// Price" then "$p = 1" gives Price → $p.
            map[name?.takeIf { it.isNotEmpty() } ?: variable] = variable
            // A comment names only the next definition; other lines in between keep it pending.
            name = null
        }
        return map
    }
}
