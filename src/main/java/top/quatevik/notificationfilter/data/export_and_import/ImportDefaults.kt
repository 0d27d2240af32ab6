package top.quatevik.notificationfilter.data.export_and_import

// Gson fills a field that an imported file lacks with null, even where the Kotlin type is not
// nullable; the conversions to models replace such values with defaults through these two.

/** This text, or [default] when it is null or empty. */
fun String?.notEmpty(default: String): String = if (isNullOrEmpty()) default else this

/** This value, or the value of [default] when it is null (absent from the imported file). */
inline fun <T> T?.reOnTry(default: () -> T): T = this ?: default()
