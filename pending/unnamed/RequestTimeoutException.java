/*
 * An IOException whose message names the URL and the request timeout; the second constructor reads
 * both from an HttpRequest.
 */
package unnamed;

import java.io.IOException;

public final class RequestTimeoutException extends IOException {
    public RequestTimeoutException(String url, Long timeout) {
        // For url x and timeout 5000 the message ends "[url=x, request_timeout=5000 ms]"; a null
        // timeout prints as unknown.
        super("Request timeout has expired [url=" + url + ", request_timeout=" + (timeout == null ? "unknown" : timeout) + " ms]");
    }

    public RequestTimeoutException(HttpRequest httpRequest) {
        this(urlOf(httpRequest), timeoutOf(httpRequest));
    }

    private static final String urlOf(HttpRequest httpRequest) {
        return httpRequest.getUrl().buildString();
    }

    private static final Long timeoutOf(HttpRequest httpRequest) {
        RequestConfig.TimeoutConfig config = (RequestConfig.TimeoutConfig) httpRequest.getCapability(RequestConfig.KEY);
        // With no timeout capability on the request the timeout is null, which the message shows
        // as unknown.
        if (config != null) {
            return config.getRequestTimeoutMillis();
        }
        return null;
    }
}
