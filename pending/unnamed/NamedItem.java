/*
 * Contract for objects that expose a single string name.
 */
package unnamed;

public interface NamedItem {
	String getName();
}
