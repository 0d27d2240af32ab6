/*
 * Abstract data binding for an app bar layout: it keeps final references to the AppBarLayout,
 * ChipGroup and MaterialToolbar views passed in, forwards the binding component, root view and
 * local field count to ViewDataBinding, and leaves setViewModel, which takes a
 * PackageGroupViewModel, to the subclass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

public abstract class AppBarBinding2 extends ViewDataBinding {
  public PackageGroupViewModel viewModel;

  public final AppBarLayout appBar;

  public final ChipGroup chipGroup;

  public final MaterialToolbar toolbar;

  public AppBarBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final AppBarLayout appBar, final ChipGroup chipGroup, final MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.chipGroup = chipGroup;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(final PackageGroupViewModel viewModel);
}
