package unnamed

/** How downloading a community rule ended (RuleImporter.importRule). */
enum class DownloadResult { SUCCESS, FAIL, RINGTONE_FAIL }
