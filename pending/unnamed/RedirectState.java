/*
 * Four redirect states; allStates returns a new array of them in declaration order on each call.
 */
package unnamed;

/**
 * 重定向状态
 */
public enum RedirectState {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled;

    public static final RedirectState[] allStates() {
        return new RedirectState[]{None, Cancelled, Redirected, RedirectCancelled};
    }
}
