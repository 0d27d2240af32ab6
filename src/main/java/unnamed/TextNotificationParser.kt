package unnamed

/**
 * Reads chat text copied out of a messenger into notifications: one [Message] per message, its
 * sender as the title and its lines as the text.
 */
interface TextNotificationParser {
    /** One message: who sent it, the time written beside the sender, and its text. */
    data class Message(val sender: String, val time: String, val text: String)

    fun parse(): List<Message>
    fun getTitle(item: Message) = item.sender
    fun getText(item: Message) = item.text

    companion object {
        /**
         * Splits [text] into messages: a line that [header] matches starts a message (group 1 the
         * sender, group 2 the time), the lines below it up to the next such line are its text.
         */
        fun messages(text: String, header: Regex, skip: (String) -> Boolean = { false }): List<Message> {
            val messages = ArrayList<Message>()
            var current: Message? = null
            for (line in text.lines()) {
                // A header must match the whole trimmed line; text lines keep their own
                // indentation.
                val match = header.matchEntire(line.trim())
                if (match != null) {
                    // Only the finished text is trimmed, which drops the newline put before its
                    // first line.
                    current?.let { messages.add(it.copy(text = it.text.trim())) }
                    current = Message(match.groupValues[1].trim(), match.groupValues[2], "")
                } else if (current != null && !skip(line)) {
                    current = current.copy(text = current.text + "\n" + line)
                }
            }
            // The last message has no following header to close it.
            current?.let { messages.add(it.copy(text = it.text.trim())) }
            return messages
        }
    }
}

/**
 * WeChat's copied chat history: the chat's name on the first line ("<group>的聊天记录", or a private
 * chat's "<a>和<b>的聊天记录"), a date line (`yyyy-MM-dd`, e.g. "—— 2024-05-01 ——"), then per
 * message "<sender> <hh:mm>" and its text.
 */
class DatedTextNotificationParser(private val text: String) : TextNotificationParser {
    private val dateLine = Regex("""\D*(\d{4}-\d{1,2}-\d{1,2})\D*""")

    /**
     * Date lines are skipped so they never enter a message's text. The time must end the line:
     * "Ann 9:05" gives sender "Ann" and time "9:05".
     */
    override fun parse() = TextNotificationParser.messages(text, Regex("""(.+)\s+(\d{1,2}:\d{2})""")) { dateLine.matches(it.trim()) }

    /** The group chat's name; empty for a private chat. */
    fun getGroupName(): String {
        val first = text.lineSequence().firstOrNull { it.isNotBlank() }?.trim().orEmpty()
        if (!first.endsWith("的聊天记录")) return ""
        val name = first.removeSuffix("的聊天记录")
        // Any name containing 和 counts as a private chat and returns empty.
        return if (name.contains("和")) "" else name
    }

    /**
     * Only the date part of the first date line; empty if there is none.
     */
    fun getDate() = text.lineSequence().mapNotNull { dateLine.matchEntire(it.trim()) }.firstOrNull()?.groupValues?.get(1).orEmpty()
    fun getTime(item: TextNotificationParser.Message) = item.time
}

/** QQ's copied messages: per message "<sender> <HH:mm:ss>" and its text, with no date. */
class TimedTextNotificationParser(private val text: String) : TextNotificationParser {
    override fun parse() = TextNotificationParser.messages(text, Regex("""(.+)\s+(\d{1,2}:\d{2}:\d{2})"""))
    fun getTime(item: TextNotificationParser.Message) = item.time
}
