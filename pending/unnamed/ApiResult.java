/*
 * Exposes an outcome's label, failure cause, validity flag and message through four getters.
 */
package unnamed;

public interface ApiResult {

    String getLabel();
    FailureCause getCause();
    boolean isValid();
    String getMessage();

}
