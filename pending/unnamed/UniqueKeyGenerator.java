/*
 * Stateless singleton thunk whose generateKey returns a new random UUID string on each call;
 * rememberLauncher uses it to make its key.
 */
package unnamed;

import java.util.UUID;

public final class UniqueKeyGenerator extends LambdaBase implements ThunkFunction {
    public static final UniqueKeyGenerator generator = new UniqueKeyGenerator();

    public UniqueKeyGenerator() {
        super(0);
    }

    @Override
    public final String generateKey() {
        return UUID.randomUUID().toString();
    }
}
