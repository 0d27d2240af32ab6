/*
 * Declares listener registration and a lookup that returns a list for a string key.
 */
package unnamed;

import java.util.List;

public interface ListProvider {
    void addListener(ListListener listener);

    List getListFor(String str);
}
