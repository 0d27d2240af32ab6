package unnamed


/** The stored form of a list of values: joined by ", " (for example "0, 1, 2"), as the models split it. */
fun Iterable<*>.toUnitString(): String = joinToString(", ")

