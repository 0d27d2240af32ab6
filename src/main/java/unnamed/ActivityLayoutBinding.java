/*
 * Holds the app bar, toolbar, text processor and text scroller of one layout as final fields for
 * concrete subclasses. The subclasses pass in the views they find, together with the binding
 * component, the root view and the local field count, which go unchanged to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blacksquircle.ui.editorkit.widget.TextProcessor;
import com.blacksquircle.ui.editorkit.widget.TextScroller;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityLayoutBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final TextProcessor textProcessor;

  public final TextScroller textScroller;

  public final MaterialToolbar toolbar;

  public ActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextProcessor textProcessor, TextScroller textScroller,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.textProcessor = textProcessor;
    this.textScroller = textScroller;
    this.toolbar = toolbar;
  }
}
