package unnamed

import java.io.File

/**
 * One file written by the save action: its name, shown as the row title and offered as the name
 * of an exported copy, and the file itself.
 */
data class SaveNotificationFileData(val title: String, val file: File)
