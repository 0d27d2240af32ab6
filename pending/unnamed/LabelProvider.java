/*
 * Single-method interface that maps an item to its label string.
 */
package unnamed;

public interface LabelProvider {
   String getLabel(Object item);
}
