/*
 * Holds a ConstraintLayout root and two TextInputLayout views as final fields. Each is set once in
 * the constructor from the arguments after obj, view and i, which go unchanged to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ConstraintBinding extends ViewDataBinding {
    public final TextInputLayout inputLayout;
    public final TextInputLayout messageLayout;
    public final ConstraintLayout rootLayout;

    /**
     * Order matters: constraintLayout, textInputLayout and textInputLayout2 become rootLayout,
     * inputLayout and messageLayout.
     */
    public ConstraintBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.inputLayout = textInputLayout;
        this.messageLayout = textInputLayout2;
    }
}
