/*
 * Provides one shared logger whose warning and error methods take a message and an optional
 * throwable and do nothing with either.
 */
package unnamed;

public abstract class LogKt {
    public static final LogKt.Logger INSTANCE = new LogKt.Logger(null);

    public static final class Logger {
        public Logger(DefaultConstructorMarker marker) {
            this();
        }

        public Logger() {
        }

        /**
         * Bit 2 of the mask means the throwable was omitted, so null is passed in its place; the
         * marker is unused.
         */
        public static void logError$default(Logger logger, String msg, Throwable e, int mask, Object marker) {
            logger.logError(msg, (mask & 2) != 0 ? null : e);
        }

        // No-op.
        public final void logWarning(String msg, Throwable e) {

        }

        // No-op.
        public final void logError(String msg, Throwable e) {

        }
    }
}
