package unnamed

import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.RuleOutputData

/**
 * Fills an action's text template from the notification. The rule's output variables are lines
 * "$name = regex" (titleVariable on the title, subtitleVariable on the subtitle, contentVariable
 * on the content); each `$name` in the template becomes the regex's first group, or its whole
 * match, in that field ("" when it does not match). `$app` becomes the app's name.
 */
object RuleValueResolver {
    /**
     * Matches a line such as "$price = (\d+)". Group 1 is the name with its $, and group 2 is the
     * rest of the line, trailing spaces included.
     */
    private val variable = Regex("""^\s*(\$\w+)\s*=\s*(.*)$""")

    fun resolve(info: NotificationInfo?, output: RuleOutputData?, template: String, packageName: String?): String {
        val values = mutableMapOf<String, String>()
        if (info != null && output != null) {
            for ((definitions, field) in listOf(
                output.titleVariable to info.title,
                output.subtitleVariable to info.subtitle,
                output.contentVariable to info.content,
            )) {
                for (line in definitions.lines()) {
                    // Lines that are not definitions are skipped. A name defined twice keeps the
                    // last one read, and content is read after subtitle and title.
                    val (name, pattern) = variable.find(line)?.destructured ?: continue
                    // An invalid regex gives null here instead of throwing, so its variable
                    // becomes "".
                    val match = runCatching { Regex(pattern).find(field) }.getOrNull()
                    values[name] = match?.groupValues?.getOrNull(1) ?: match?.value ?: ""
                }
            }
        }
        // The label is looked up only when the template uses it. An unknown package falls back to
        // the package name itself.
        if (packageName != null && template.contains("\$app")) {
            val pm = MyApplication.instance.packageManager
            values["\$app"] = runCatching { pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString() }.getOrDefault(packageName)
        }
        // Longer names first, so "$t_all" is not cut by a "$t" variable.
        return values.keys.sortedByDescending { it.length }.fold(template) { text, name -> text.replace(name, values[name]!!) }
    }
}
