package unnamed

/** A rule offered by the import screen: its rUid ([id]) and name. */
data class RuleItem(val id: String, val name: String)
