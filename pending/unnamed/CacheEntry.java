/*
 * Holds the cacheable metadata of an HTTP response: the request and response times, whether a
 * handshake was present, and the headers. One constructor copies these from a live Response; the
 * other reads them back as text lines from a Source, in the same order writeTo emits them.
 * Cache-Control and Content-Type are derived from the headers lazily, on first access, through the
 * two initializer objects, which keep a reference to this entry.
 */
package unnamed;

public final class CacheEntry {

    public final LazyHolder cacheControl$delegate;
    public final LazyHolder contentType$delegate;
    public final long sentRequestMillis;
    public final long receivedResponseMillis;
    public final boolean hasHandshake;
    public final Headers headers;

    public CacheEntry(final Source source) {
        int headerSize;
        // The initializers read headers only when first invoked, so the two getters must not be
        // called before the constructor has assigned headers.
        this.cacheControl$delegate = LazyUtils.lazy(LazyMode.NONE, new CacheControlInitializer(this));
        this.contentType$delegate = LazyUtils.lazy(LazyMode.NONE, new ContentTypeInitializer(this));
        // Lines must arrive in writeTo's order; a non-numeric line makes the parse throw
        // NumberFormatException.
        this.sentRequestMillis = Long.parseLong(source.readLineStrict());
        this.receivedResponseMillis = Long.parseLong(source.readLineStrict());
        boolean handshake = true;
        int i = Integer.parseInt(source.readLineStrict());
        // Any value of 1 or more counts as a recorded handshake, and writeTo only ever writes 1 or
        // 0.
        if (i <= 0) {
            handshake = false;
        }
        this.hasHandshake = handshake;
        int headerCount = Integer.parseInt(source.readLineStrict());
        final Headers.Builder headersBuilder = new Headers.Builder();
        // Reads exactly headerCount further lines; a count of 0 gives empty headers.
        for (headerSize = 0; headerSize < headerCount; ++headerSize) {
            DrawableSize.addHeaderLine(headersBuilder, source.readLineStrict());
        }
        this.headers = headersBuilder.build();
    }

    public CacheEntry(final Response response) {
        this.cacheControl$delegate = LazyUtils.lazy(LazyMode.NONE, new CacheControlInitializer(this));
        this.contentType$delegate = LazyUtils.lazy(LazyMode.NONE, new ContentTypeInitializer(this));
        this.sentRequestMillis = response.sentRequestAtMillis();
        this.receivedResponseMillis = response.receivedResponseAtMillis();
        this.hasHandshake = (response.handshake() != null);
        this.headers = response.headers();
    }

    public final CacheControl getCacheControl() {
        return (CacheControl)this.cacheControl$delegate.getValue();
    }

    public final MediaType getContentType() {
        return (MediaType)this.contentType$delegate.getValue();
    }

    public final long getReceivedResponseMillis() {
        return receivedResponseMillis;
    }

    public final Headers getHeaders() {
        return headers;
    }

    public final long getSentRequestMillis() {
        return sentRequestMillis;
    }

    public final boolean hasHandshakeValue() {
        return hasHandshake;
    }

    // One value per line, followed by the headers as "name: value" lines
    public final void writeTo(final Sink sink) {
        sink.writeDecimalLong(sentRequestMillis).writeByte(10);
        sink.writeDecimalLong(receivedResponseMillis).writeByte(10);
        sink.writeDecimalLong(hasHandshake ? 1 : 0).writeByte(10);
        sink.writeDecimalLong(headers.size()).writeByte(10);
        for (int size = this.headers.size(), i = 0; i < size; ++i) {
            sink.writeUtf8(this.headers.name(i)).writeUtf8(": ").writeUtf8(this.headers.value(i)).writeByte(10);
        }
    }
}
