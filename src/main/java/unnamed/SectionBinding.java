/*
 * Declares an abstract type that has no members at all.
 */
package unnamed;

public abstract class SectionBinding {
}
