/*
 * Logger that turns each call into a LoggingEvent and appends it to a caller-supplied queue
 * instead of writing output. trace and warn go through logThrowable into log. log stamps the time,
 * level, delegate and its name, marker, message, thread name, arguments and throwable.
 */
package unnamed;

import java.util.Queue;

public class QueueLogger implements EventLogger {

    public DelegateLogger logger;
    public String name;
    public Queue<LoggingEvent> events;

    public QueueLogger(DelegateLogger directLogger, Queue<LoggingEvent> events) {
        logger = directLogger;
        // The name is read once here and reused for every event.
        name = logger.getName();
        this.events = events;
    }

    public final void log(final LogLevel level, LogMarker m, String message, Object[] argArray, Throwable t) {
        LoggingEvent newEvent = new LoggingEvent();
        long now = System.currentTimeMillis();
        newEvent.setTimeStamp(now);
        newEvent.setLevel(level);
        newEvent.setLogger(logger);
        newEvent.setLoggerName(name);
        newEvent.setMarker(m);
        newEvent.setMessage(message);
        newEvent.setThreadName(Thread.currentThread().getName());
        newEvent.setArgumentArray(argArray);
        newEvent.setThrowable(t);

        // If the queue is capacity-bounded and full, add throws IllegalStateException to the
        // caller.
        events.add(newEvent);
    }

    public final void logThrowable(final LogLevel level, LogMarker m, String message, Throwable throwable) {
        log(level, m, message, null, throwable);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void trace(String msg) {
        logThrowable(LogLevel.TRACE, null, msg, null);
    }

    @Override
    public void warn(String msg) {
        logThrowable(LogLevel.WARN, null, msg, null);
    }
}
