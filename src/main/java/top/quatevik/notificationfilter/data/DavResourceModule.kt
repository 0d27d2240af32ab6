package top.quatevik.notificationfilter.data

import com.thegrizzlylabs.sardineandroid.DavResource
import java.util.Date
import javax.xml.namespace.QName

/**
 * A WebDAV entry made by the app itself rather than read from a listing: the cloud list's "../"
 * row, which leads back to the root folder.
 */
class DavResourceModule(
    href: String,
    creation: Date?,
    modified: Date?,
    contentType: String?,
    contentLength: Long?,
    etag: String?,
    displayName: String?,
    resourceTypes: List<QName>,
    contentLanguage: String?,
    supportedReports: List<QName>,
    customProps: Map<QName, String>
) : DavResource(href, creation, modified, contentType, contentLength, etag, displayName, resourceTypes, contentLanguage, supportedReports, customProps)
