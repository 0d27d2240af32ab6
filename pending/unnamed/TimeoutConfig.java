/*
 * Holds a fixed timeout constant of 5000, also returned by a static getter.
 */
package unnamed;

public abstract class TimeoutConfig {
   public static final int TIMEOUT_MS = 5000;
   
   public static final int getTimeoutMs() {
      return TIMEOUT_MS;
   }
}
