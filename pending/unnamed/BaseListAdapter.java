/*
 * Joins ListAdapterBase and Listable in one abstract type, adding nothing.
 */
package unnamed;

public abstract class BaseListAdapter extends ListAdapterBase implements Listable {
}
