/*
 * Abstract ListProvider base whose static emptyList returns the shared empty list from
 * Collections.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class EmptyListProvider implements ListProvider {
    public static List emptyList() {
        return Collections.emptyList();
    }
}
