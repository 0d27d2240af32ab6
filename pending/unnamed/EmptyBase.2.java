/*
 * Declares an abstract class with no members, usable as a base type.
 */
package unnamed;

public abstract class EmptyBase {
}
