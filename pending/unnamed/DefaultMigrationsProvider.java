/*
 * Supplies the default migrations for a data store: the context must be non-null, and the result
 * is always an empty list.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class DefaultMigrationsProvider extends Lambda implements Function1 {
    public static final DefaultMigrationsProvider INSTANCE = new DefaultMigrationsProvider();

    public DefaultMigrationsProvider() {
        super(1);
    }

    public final List produceMigrations(Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ListUtils.emptyList();
    }

    @Override
    public Object invoke(Object p1) {
        return this.produceMigrations((Context)p1);
    }
}
