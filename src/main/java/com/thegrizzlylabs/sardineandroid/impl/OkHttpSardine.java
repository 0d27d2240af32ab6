package com.thegrizzlylabs.sardineandroid.impl;

import com.thegrizzlylabs.sardineandroid.DavResource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Replacement of the WebDAV library's OkHttp client (the library is not served; see README), with
 * the calls that the cloud screen and the backup service make: PROPFIND (list, exists), MKCOL,
 * PUT, GET, DELETE, LOCK and UNLOCK, with Basic credentials. A reply that is not 2xx throws an
 * IOException.
 */
public class OkHttpSardine {
    private static final MediaType XML = MediaType.parse("text/xml; charset=utf-8");
    private static final String DAV = "DAV:";
    private final OkHttpClient client;
    /**
     * Null until setCredentials is called; after that, every request carries this header.
     */
    private String authorization;

    public OkHttpSardine() {
        this(new OkHttpClient());
    }

    public OkHttpSardine(OkHttpClient client) {
        this.client = client;
    }

    public void setCredentials(String username, String password) {
        // String.valueOf turns a null username or password into the text "null".
        authorization = Credentials.basic(String.valueOf(username), String.valueOf(password));
    }

    public List<DavResource> list(String url) throws IOException {
        // Depth 1 covers the collection and its direct members, so the collection's own entry can
        // appear in the result.
        return propfind(url, 1);
    }

    public boolean exists(String url) throws IOException {
        // The status is not checked up front, so a 404 can mean "missing"; other non-2xx replies
        // still throw, and the response is closed in both cases.
        try (Response response = execute(propfindRequest(url, 0), false)) {
            if (response.code() == 404) return false;
            check(response);
            return true;
        }
    }

    public void createDirectory(String url) throws IOException {
        run(builder(url).method("MKCOL", null));
    }

    public void put(String url, File file, String contentType) throws IOException {
        // A null contentType is sent as application/octet-stream.
        MediaType type = contentType == null ? MediaType.parse("application/octet-stream") : MediaType.parse(contentType);
        run(builder(url).put(RequestBody.create(file, type)));
    }

    /** The body of the file; the caller closes it. */
    public InputStream get(String url) throws IOException {
        // The response stays open for the stream; closing the stream releases it.
        Response response = execute(builder(url).get(), true);
        return response.body().byteStream();
    }

    public void delete(String url) throws IOException {
        run(builder(url).delete());
    }

    /** Takes an exclusive write lock and returns its token. */
    public String lock(String url) throws IOException {
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><D:lockinfo xmlns:D=\"DAV:\">"
                + "<D:lockscope><D:exclusive/></D:lockscope><D:locktype><D:write/></D:locktype></D:lockinfo>";
        // The token comes from the first locktoken href in the body; if there is none, it comes
        // from the Lock-Token header.
        try (Response response = execute(builder(url).method("LOCK", RequestBody.create(body, XML)), true)) {
            Document document = parse(response.body().bytes());
            NodeList tokens = document.getElementsByTagNameNS(DAV, "locktoken");
            if (tokens.getLength() > 0) return text((Element) tokens.item(0), "href");
            String header = response.header("Lock-Token");
            if (header == null) throw new IOException("no lock token");
            // The angle brackets are stripped, so "<opaquelocktoken:x>" gives "opaquelocktoken:x";
            // unlock adds them back.
            return header.replace("<", "").replace(">", "");
        }
    }

    public void unlock(String url, String token) throws IOException {
        run(builder(url).method("UNLOCK", null).header("Lock-Token", "<" + token + ">"));
    }

    private List<DavResource> propfind(String url, int depth) throws IOException {
        // Each response element becomes one resource, in document order.
        try (Response response = execute(propfindRequest(url, depth), true)) {
            Document document = parse(response.body().bytes());
            NodeList responses = document.getElementsByTagNameNS(DAV, "response");
            List<DavResource> resources = new ArrayList<>();
            for (int i = 0; i < responses.getLength(); i++) {
                resources.add(resource((Element) responses.item(i)));
            }
            return resources;
        }
    }

    private Request.Builder propfindRequest(String url, int depth) {
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><D:propfind xmlns:D=\"DAV:\"><D:allprop/></D:propfind>";
        return builder(url).method("PROPFIND", RequestBody.create(body, XML)).header("Depth", String.valueOf(depth));
    }

    private static DavResource resource(Element response) {
        List<QName> types = new ArrayList<>();
        NodeList resourceTypes = response.getElementsByTagNameNS(DAV, "resourcetype");
        if (resourceTypes.getLength() > 0) {
            // Only the first resourcetype is read, and only its element children, so whitespace
            // text nodes are not counted as types.
            NodeList children = resourceTypes.item(0).getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node child = children.item(i);
                if (child.getNodeType() == Node.ELEMENT_NODE) types.add(new QName(child.getNamespaceURI(), child.getLocalName()));
            }
        }
        // A missing length gives -1; a length that is not a number throws NumberFormatException
        // rather than IOException.
        String length = text(response, "getcontentlength");
        return new Resource(text(response, "href"), date(text(response, "creationdate")), date(text(response, "getlastmodified")),
                text(response, "getcontenttype"), length == null ? -1L : Long.parseLong(length), text(response, "getetag"),
                text(response, "displayname"), types, text(response, "getcontentlanguage"), new ArrayList<>(), new HashMap<>());
    }

    private static String text(Element parent, String name) {
        NodeList nodes = parent.getElementsByTagNameNS(DAV, name);
        // Searches all descendants of parent and takes the first match, trimmed; gives null when
        // there is none.
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    private static Date date(String text) {
        if (text == null) return null;
        // The RFC 1123 form is tried first, then the form with a literal Z; any other text gives
        // null. Locale.US keeps the English day and month names parseable on any device locale.
        for (String pattern : new String[]{"EEE, dd MMM yyyy HH:mm:ss zzz", "yyyy-MM-dd'T'HH:mm:ss'Z'"}) {
            try {
                // A new formatter is made on each call because SimpleDateFormat is not
                // thread-safe.
                return new SimpleDateFormat(pattern, Locale.US).parse(text);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    private static Document parse(byte[] xml) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // getElementsByTagNameNS only matches "DAV:" elements when the parser is
            // namespace-aware.
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
        } catch (Exception e) {
            // Any parse failure is reported as an IOException, with the cause kept.
            throw new IOException("not a WebDAV reply", e);
        }
    }

    private Request.Builder builder(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        if (authorization != null) builder.header("Authorization", authorization);
        return builder;
    }

    private void run(Request.Builder builder) throws IOException {
        // For calls whose body is never read, the response is closed right away.
        execute(builder, true).close();
    }

    private Response execute(Request.Builder builder, boolean check) throws IOException {
        Response response = client.newCall(builder.build()).execute();
        // When check is false, the caller has to close the response itself.
        if (check) check(response);
        return response;
    }

    private static void check(Response response) throws IOException {
        if (!response.isSuccessful()) {
            // The response is closed before the throw so its connection is released; the request
            // is still readable for the message.
            response.close();
            throw new IOException("WebDAV " + response.request().method() + " " + response.request().url() + ": " + response.code());
        }
    }

    /** A listing entry. */
    private static final class Resource extends DavResource {
        /**
         * DavResource's constructor is protected, so entries are created through this subclass.
         */
        Resource(String href, Date creation, Date modified, String contentType, Long contentLength, String etag, String displayName,
                 List<QName> resourceTypes, String contentLanguage, List<QName> supportedReports, java.util.Map<QName, String> customProps) {
            super(href, creation, modified, contentType, contentLength, etag, displayName, resourceTypes, contentLanguage, supportedReports, customProps);
        }
    }
}
