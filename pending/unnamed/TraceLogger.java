/*
 * Formats timing entries for a java.util.logging Logger. logTiming passes its arguments to
 * writeTimingLog, which writes one FINE line. formatDuration is separate and turns nanoseconds
 * into a rounded string six characters wide.
 */
package unnamed;

import java.util.Arrays;
import java.util.logging.Logger;

public abstract class TraceLogger {
    public static final void logTiming(Logger logger, TimingRecord timingRecord, TimingContext timingContext, String str) {
        writeTimingLog(logger, timingRecord, timingContext, str);
    }

    /**
     * Picks seconds, milliseconds or microseconds by size, rounds half away from zero, and
     * right-aligns the result to six characters. For example, 1,234,567 ns gives (1234567 +
     * 500000) / 1000000 = 1, so "  1 ms". -2,600,000 ns gives -3100000 / 1000000 = -3, so " -3
     * ms". 0 falls into the last branch and gives "  0 µs".
     */
    public static final String formatDuration(long nanos) {
        String str;
        if (nanos <= -999500000) {
            StringBuilder sb = new StringBuilder();
            sb.append((nanos - 500000000) / 1000000000);
            sb.append(" s ");
            str = sb.toString();
        } else if (nanos <= -999500) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append((nanos - 500000) / 1000000);
            sb2.append(" ms");
            str = sb2.toString();
        } else if (nanos > 0) {
            str = nanos < 999500 ? ((nanos + 500) / 1000) + " \u00b5s" : nanos < 999500000 ? ((nanos + 500000) / 1000000) + " ms" : ((nanos + 500000000) / 1000000000) + " s ";
        } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append((nanos - 500) / 1000);
            sb3.append(" \u00b5s");
            str = sb3.toString();
        }
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = String.format("%6s", Arrays.copyOf(new Object[]{str}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    /**
     * Pads the label to 22 characters, left-aligned, so the colons line up. The line appears only
     * if the logger accepts FINE.
     */
    public static final void writeTimingLog(Logger logger, TimingRecord timingRecord, TimingContext timingContext, String str) {
        String name = timingContext.getName();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        logger.fine(name + " " + format + ": " + timingRecord.getName());
    }
}
