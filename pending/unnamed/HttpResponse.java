/*
 * Abstract HTTP response whose subclasses supply the call, request and response timestamps,
 * status, protocol and body channel; toString shows the request URL and the status.
 */
package unnamed;

abstract public class HttpResponse implements ResponseHandle, CoroutineOwner {
    public String toString() {
        return "HttpResponse[" + ResponseRequests.getRequest(this).getUrl() +
                ", " + this.status() + "]";

    }

    public abstract ClientCall call();

    public abstract Timestamp requestTime();

    public abstract Timestamp responseTime();

    public abstract ResponseStatus status();

    public abstract ProtocolInfo version();

    public abstract ContentChannel content();
}
