/*
 * Declares an empty abstract type with no members or behavior.
 */
package unnamed;

public abstract class AbstractMarker {
}
