/*
 * Singleton no-argument function whose o() builds a new ConnectionPagingSource on every call;
 * RegexTemplateActivity hands INSTANCE to z7f when it sets up the paged items.
 */
package top.quatevik.notificationfilter.ui.activity.server.regextemplate;

import unnamed.ConnectionPagingSource;
import unnamed.buc;
import unnamed.jxd;
import unnamed.p8f;

public final class ConnectionFactory extends jxd implements buc {
    public static final ConnectionFactory INSTANCE = new ConnectionFactory();

    // Supplies a fresh paging source for the template list
    @Override
    public final p8f o() {
        return new ConnectionPagingSource();
    }

    public ConnectionFactory() {
        super(0);
    }
}
