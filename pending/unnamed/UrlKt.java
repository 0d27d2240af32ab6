/*
 * Writes a UrlBuilder out to an Appendable and converts between its path-segment list and a path
 * string. appendUrlTo picks a layout from the protocol name: file gives ://host/path and mailto
 * gives a colon, the user info and the host. Any other protocol gives ://authority, then path and
 * query, then #fragment when the fragment is non-empty. buildAuthority, buildEncodedPath and
 * buildProtocolAndHost supply the pieces. Any throwable, checked IOException included, leaves
 * through rethrow unwrapped.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Url URL创建方法
 */
public abstract class UrlKt {

    public static final Appendable appendTo(UrlBuilder url, Appendable appendable) {
        UrlKt.appendUrlTo(url, appendable);
        return appendable;
    }

    public static final void appendHostAndPath(Appendable appendable, String host, String path) throws IOException {
        appendable.append("://");
        appendable.append(host);
        // A slash is inserted only when the path check finds no leading '/', so host and path are
        // joined by a single separator.
        if (!StringReplacer.startsWith(path, '/', false, 2, null)) {
            appendable.append('/');
        }
        appendable.append(path);
    }

    /**
     * A single colon is written first, then whatever arrives as userInfo, then host. appendUrlTo
     * passes the user-info string and then the host.
     */
    public static final void appendSchemeAndPath(Appendable appendable, String userInfo, String host) throws IOException {
        appendable.append(":");
        appendable.append(userInfo);
        appendable.append(host);
    }

    /**
     * 该方法用于导出Url
     */
    public static final Appendable appendUrlTo(UrlBuilder url, Appendable appendable) {
        try {
            appendable.append(url.getProtocol().getName());
            String schema = url.getProtocol().getName();
            if (Intrinsics.areEqual(schema, "file")) {
                appendHostAndPath(appendable, url.getHost(), buildEncodedPath(url));
            } else if (Intrinsics.areEqual(schema, "mailto")) {
                appendSchemeAndPath(appendable, buildProtocolAndHost(url), url.getHost());
            } else {
                appendable.append("://");
                appendable.append(buildAuthority(url));
                UrlParts.appendPathAndQuery(appendable, buildEncodedPath(url), url.getParameters(), url.getTrailingQuery());
                if (url.getFragment().length() > 0) {
                    appendable.append('#');
                    appendable.append(url.getFragment());
                }
            }
            return appendable;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final String buildAuthority(UrlBuilder url) {
        StringBuilder sb = new StringBuilder();
        sb.append(buildProtocolAndHost(url));
        sb.append(url.getHost());
        // The port is left out when it is 0 or equal to the protocol's default. With a default of
        // 443, port 443 adds nothing and port 8080 adds ":8080".
        if (!(url.getPort() == 0 || url.getPort() == url.getProtocol().getDefaultPort())) {
            sb.append(":");
            sb.append(String.valueOf(url.getPort()));
        }
        String string = sb.toString();
        return string;
    }

    public static final String buildEncodedPath(UrlBuilder url) {
        return joinPathSegments(url.getPathSegments());
    }

    public static final String buildProtocolAndHost(UrlBuilder url) {
        StringBuilder sb = new StringBuilder();
        UrlParts.appendUserInfo(sb, url.getUser(), url.getPassword());
        String string = sb.toString();
        return string;
    }


    /**
     * An empty list gives "" and a single empty segment gives "/". A single other segment is
     * returned as is, and longer lists are joined with "/", so ["", "a", "b"] becomes "/a/b".
     */
    public static final String joinPathSegments(List<String> list) {
        String joined;
        if (list.isEmpty()) {
            return "";
        }
        if (list.size() == 1) {
            return list.get(0).length() == 0 ? "/" : list.get(0);
        }
        joined = ListHelpers.joinToString(list, "/", null, null, 0, null, null, 62, null);
        return joined;
    }

    public static final void setEncodedPath(UrlBuilder url, String value) {
        List<String> list;
        // Blank input means no segments, and a lone "/" maps to the root path. Anything else is
        // split on '/' into a mutable list.
        if (StringReplacer.isBlank(value)) {
            list = ListHelpers.emptyList();
        } else if (Intrinsics.areEqual(value, "/")) {
            list = UrlPaths.rootPath();
        } else {
            list = ListHelpers.toMutableList(StringReplacer.split(value, new char[]{'/'}, false, 0, 6, null));
        }
        url.setPathSegments(list);
    }

    // Rethrows any throwable without wrapping it, so checked exceptions pass unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
