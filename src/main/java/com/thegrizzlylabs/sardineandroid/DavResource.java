package com.thegrizzlylabs.sardineandroid;

import java.net.URI;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Replacement of the WebDAV library's resource class (the library is not served; see README): one
 * entry of a PROPFIND listing, with the members that the app reads.
 */
public class DavResource implements Comparable<DavResource> {
    /**
     * QName equality compares the namespace URI and the local name, not the prefix, so any prefix
     * the server uses for DAV: still matches.
     */
    private static final QName COLLECTION = new QName("DAV:", "collection");

    private final String href;
    private final Date creation;
    private final Date modified;
    private final String contentType;
    private final Long contentLength;
    private final String etag;
    private final String displayName;
    private final List<QName> resourceTypes;
    private final String contentLanguage;
    private final List<QName> supportedReports;
    private final Map<QName, String> customPropsNS;

    protected DavResource(String href, Date creation, Date modified, String contentType, Long contentLength, String etag,
                          String displayName, List<QName> resourceTypes, String contentLanguage,
                          List<QName> supportedReports, Map<QName, String> customPropsNS) {
        this.href = href;
        this.creation = creation;
        this.modified = modified;
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.etag = etag;
        this.displayName = displayName;
        this.resourceTypes = resourceTypes;
        this.contentLanguage = contentLanguage;
        this.supportedReports = supportedReports;
        this.customPropsNS = customPropsNS;
    }

    /** The last segment of the path, decoded, without a trailing slash. */
    public String getName() {
        // An href that is not a valid URI is used as it is, without decoding.
        String path = href;
        try {
            path = new URI(href).getPath();
        } catch (Exception ignored) {
        }
        // The trailing slash of a collection is dropped first, so "/dav/backups/" gives "backups",
        // and "/a%20b" gives "a b".
        if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getHref() {
        return href;
    }

    public boolean isDirectory() {
        // resourceTypes must not be null; a listing entry always gets a list, which is empty when
        // the reply has no resourcetype.
        return resourceTypes.contains(COLLECTION);
    }

    public Date getCreation() {
        return creation;
    }

    public Date getModified() {
        return modified;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * A listing entry gets -1 when the reply has no getcontentlength.
     */
    public Long getContentLength() {
        return contentLength;
    }

    public String getEtag() {
        return etag;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<QName> getResourceTypes() {
        return resourceTypes;
    }

    public String getContentLanguage() {
        return contentLanguage;
    }

    public Map<QName, String> getCustomPropsNS() {
        return customPropsNS;
    }

    @Override
    public int compareTo(DavResource other) {
        // Orders by the raw href string, so the order is case-sensitive and based on the encoded
        // form.
        return href.compareTo(other.href);
    }
}
