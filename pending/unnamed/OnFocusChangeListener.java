/*
 * Callback that receives an eri value and whether it is now focused.
 */
package unnamed;

public interface OnFocusChangeListener {

    public void onFocusChanged(
            eri workGenSpec,
            boolean focused
    );
}
