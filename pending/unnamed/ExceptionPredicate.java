/*
 * Declares a callback that decides separately about a thrown error and a plain object.
 */
package unnamed;

public interface ExceptionPredicate extends ImageRequest2 {
  boolean handleError(Throwable err);

  boolean accept(Object obj);
}
