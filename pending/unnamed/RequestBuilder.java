/*
 * Collects the parts of an HTTP request (method, URL builder, headers, body, job and attributes)
 * and turns them into an HttpRequestData through build. Priority and capabilities are not fields;
 * they are entries in the attributes, keyed through PriorityKey.create() and
 * CapabilityMapKey.create(). merge copies another builder's request parts into this one, and
 * mergeWithEnvironment does the same and also takes over that builder's job.
 */
package unnamed;

import java.util.Map;

public final class RequestBuilder implements HttpRequestBuilder {
    public static final Companion Companion = new Companion(null);
    public final Attributes attributes = AttributesFactory.create(true);
    public Object body = EmptyBody.INSTANCE;
    public Job environment = SupervisorKt.SupervisorJob$default(null, 1, null);
    public final HeadersBuilder headers = new HeadersBuilder(0, 1, null);
    public HttpMethod method = HttpMethod.Companion.getDefault();
    public final UrlBuilder urlBuilder = new UrlBuilder(null, null, 0, null, null, null, null, null, false, 511, null);

    public final Attributes getAttributes() {
        return this.attributes;
    }

    public final Object getBody() {
        return this.body;
    }

    public final Priority getPriority() {
        return (Priority) getAttributes().get(PriorityKey.create());
    }

    /**
     * Returns null both when no capability map exists yet and when the map lacks the key.
     */
    public final Object getCapability(Capability key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Map map = (Map) getAttributes().get(CapabilityMapKey.create());
        return map != null ? map.get(key) : null;
    }

    public final Job getEnvironment() {
        return this.environment;
    }

    public final HttpMethod getMethod() {
        return this.method;
    }

    @Override
    public HeadersBuilder getHeaders() {
        return this.headers;
    }

    public final UrlBuilder getUrlBuilder() {
        return this.urlBuilder;
    }

    public final void setBody(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<set-?>");
        this.body = obj;
    }

    /**
     * Passing null removes the priority attribute instead of storing null.
     */
    public final void setPriority(Priority priority) {
        if (priority != null) {
            getAttributes().put(PriorityKey.create(), priority);
        } else {
            getAttributes().remove(PriorityKey.create());
        }
    }

    /**
     * The capability map is made on first use through CapabilityMapFactory as a LinkedHashMap, so
     * capabilities keep insertion order and a repeated key overwrites the old value.
     */
    public final void putCapability(Capability key, Object capability) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(capability, "capability");
        ((Map) getAttributes().computeIfAbsent(CapabilityMapKey.create(), CapabilityMapFactory.INSTANCE)).put(key, capability);
    }

    public final void setEnvironment(Job job) {
        Intrinsics.checkNotNullParameter(job, "<set-?>");
        this.environment = job;
    }

    public final void setMethod(HttpMethod httpMethod) {
        Intrinsics.checkNotNullParameter(httpMethod, "<set-?>");
        this.method = httpMethod;
    }

    /**
     * Method, body and URL come from builder; headers go through HeadersUtil.appendAll and
     * attributes through AttributesUtils.putAll. The environment job is left unchanged here, and
     * mergeWithEnvironment is the variant that takes it too. A null priority in builder removes
     * this builder's own priority.
     */
    public final RequestBuilder merge(RequestBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.method = builder.method;
        this.body = builder.body;
        setPriority(builder.getPriority());
        UrlUtils.takeFrom(this.urlBuilder, builder.urlBuilder);
        this.urlBuilder.setParameters(this.urlBuilder.getParameters());
        HeadersUtil.appendAll(getHeaders(), builder.getHeaders());
        AttributesUtils.putAll(this.attributes, builder.attributes);
        return this;
    }

    /**
     * The body must be an OutgoingContent. Anything else, for example a String body "x", throws
     * IllegalStateException with the message "No request transformation found: x".
     */
    public final HttpRequestData build() {
        Url url = this.urlBuilder.build();
        HttpMethod requestMethod = this.method;
        Headers requestHeaders = getHeaders().build();
        Object requestBody = this.body;
        OutgoingContent content = requestBody instanceof OutgoingContent ? (OutgoingContent) requestBody : null;
        if (content != null) {
            return new HttpRequestData(url, requestMethod, requestHeaders, content, this.environment, this.attributes);
        }
        throw new IllegalStateException(("No request transformation found: " + this.body).toString());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final RequestBuilder mergeWithEnvironment(RequestBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.environment = builder.environment;
        return merge(builder);
    }
}
