/*
 * Declares a single-method callback that receives a primitive float without boxing it.
 */
package unnamed;

public interface FloatConsumer {
   void accept(float value);
}
