/*
 * Empty abstract class: it declares no members and cannot itself be instantiated.
 */
package unnamed;

public abstract class ResourcePlaceholder {
}
