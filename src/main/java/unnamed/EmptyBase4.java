package unnamed;

/**
 * Declares an abstract class with no members, so subclasses inherit only its type.
 */
public abstract class EmptyBase4 {
}
