package unnamed

/** An error whose message is a tip for the user, shown as it is on a TipLoadDataMaskPage. */
class TipException(message: String) : Exception(message)
