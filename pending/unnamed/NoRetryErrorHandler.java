/*
 * Wraps a job handle in JobBase and answers false to every child cancellation.
 */
package unnamed;

public final class NoRetryErrorHandler extends JobBase {
    public NoRetryErrorHandler(JobHandle completableJob) {
        super(completableJob);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
