package unnamed

/** A row of the `task` table (tasks.db), columns in table order. */
data class Task(
    var id: Long = 0,
    var name: String = "",
    var type: Int = 0,
    var operate: Int = 0,
    var packageGroupId: Long = 0,
    var rUIds: String = "",
    var delay: Int = 0,
    var count: Int = 0,
    var runCount: Int = 0,
    var runDateRanges: String = "",
    var runTimeRanges: String = ""
)
