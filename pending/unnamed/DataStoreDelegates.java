/*
 * Creates a named data store property delegate, with an overload that fills in defaults for the
 * parameters flagged in a bit mask before delegating to the plain version.
 */
package unnamed;

public abstract class DataStoreDelegates {
    public static final DataStoreProperty create(
            String fileName,
            DataStoreSerializer serializer,
            Function1 produceMigrations,
            CoroutineScope scope
    ) {
        // These checks throw a NullPointerException on null; the serializer is not checked and may
        // be null.
        Intrinsics.checkNotNullParameter(fileName, "name");
        Intrinsics.checkNotNullParameter(produceMigrations, "produceMigrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        return new NamedDataStoreDelegate(fileName, serializer, produceMigrations, scope);
    }

    public static DataStoreProperty create(
            String fileName,
            DataStoreSerializer serializer,
            Function1 produceMigrations,
            CoroutineScope scope,
            int mask,
            Object marker
    ) {
        // Each mask bit selects a default: 2 for the serializer, 4 for migrations, 8 for the
        // scope; mask 12 keeps the serializer and defaults the other two.
        if ((mask & 2) != 0) {
            serializer = null;
        }

        if ((mask & 4) != 0) {
            produceMigrations = DefaultMigrationsProvider.INSTANCE;
        }

        if ((mask & 8) != 0) {
            scope = CoroutineScopeKt.CoroutineScope(
                    DispatcherProvider.dispatcher()
                            .plus(JobFactory.newJob(null, 1, null))
            );
        }
        return create(fileName, serializer, produceMigrations, scope);
    }
}
