/*
 * End-icon delegate whose only added behaviour clears the end icon's long-click listener by
 * setting it to null.
 */
package unnamed;

import com.google.android.material.textfield.EndCompoundLayout;

public class PasswordEndIconDelegate extends EndIconDelegate {
  public PasswordEndIconDelegate(final EndCompoundLayout textInputLayout) {
    super(textInputLayout);
  }

  @Override
  public void clearLongClickListener() {
    endLayout.setEndIconOnLongClickListener(null);
  }
}
