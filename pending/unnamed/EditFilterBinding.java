/*
 * Binds an edit-filter screen to a PackageGroupViewModel. The text field mirrors the view model's
 * search text in both directions, the chip group is rebuilt from the view model, and two buttons
 * forward clicks to it. Changes are recorded as bits in mDirtyFlags under the object lock and are
 * applied together in t(), which snapshots and clears the flags first. A change to the observed
 * search text arrives through N, a new view model arrives through setViewModel, and J marks
 * everything for a full rebind, which the constructor triggers once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import top.quatevik.notificationfilter.R;

public class EditFilterBinding extends AppBarBinding implements ClickCallback.Listener {

    public static final ViewDataBinding.i sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.topAppBar, 6);
    }

    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextInputEditText textInput;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ExtendedFloatingActionButton fab;
    // listeners
    @NonNull
    public final View.OnClickListener firstClickListener;
    @NonNull
    public final View.OnClickListener secondClickListener;
    /**
     * This is the write-back half of the two-way text binding: on each edit the current field text
     * is pushed into the view model's search text. Nothing happens while there is no view model or
     * no search-text value.
     */
    public SettingChangeCallback inputListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value;

            value = BindingAdapters.getTextString(EditFilterBinding.this.textInput);
            {
                PackageGroupViewModel vm = EditFilterBinding.this.packageGroupViewModel;
                if (vm != null) {
                    ObservableValue observableValue = vm.getSearchText();
                    if (observableValue != null) {
                        observableValue.setValue(value);
                    }
                }
            }

        }
    };

    // bit 0x1: search text changed, bit 0x2: view model set, bit 0x4: full rebind
    public long mDirtyFlags = -1L;

    public EditFilterBinding(@Nullable BindingComponent bindingComponent, @NonNull View view) {
        // Seven binding slots are requested; slots 5 and 6 are the ones registered for the app bar
        // and toolbar in sViewsWithIds.
        this(bindingComponent, view, M(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public EditFilterBinding(@Nullable BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
                , (AppBarLayout) bindings[5], (ChipGroup) bindings[3], (MaterialToolbar) bindings[6]);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.textInput = (TextInputEditText) bindings[1];
        this.textInput.setTag(null);
        this.actionButton = (MaterialButton) bindings[2];
        this.actionButton.setTag(null);
        this.chipGroup.setTag(null);
        this.fab = (ExtendedFloatingActionButton) bindings[4];
        this.fab.setTag(null);

        Z(view);
        // Ids 1 and 2 select the matching branch in onClick.
        this.firstClickListener = new ClickCallback(this, 1);
        this.secondClickListener = new ClickCallback(this, 2);
        // This replaces the all-ones initial flags with just 0x4, so the first t() call registers
        // the observer, sets the text, attaches the listeners and binds the chips.
        J();
    }

    public final boolean onStateChanged(ObservableValue observableValue, int fieldId) {
        // Only field id 0 counts as a value change; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean N(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStateChanged((ObservableValue) obj, fieldId);
        }
        return false;
    }

    @Override
    public void t() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PackageGroupViewModel packageGroupViewModel = this.packageGroupViewModel;
        String searchText = null;
        // Any of the three bits means the search text may differ, so the observer is re-registered
        // and the text is read again.
        long changedFlags = dirtyFlags & 0x7L;
        if (changedFlags != 0) {
            ObservableValue searchText1 = null;
            if (packageGroupViewModel != null) {
                searchText1 = packageGroupViewModel.getSearchText();
            }

            // Pointing slot 0 at the current observable, or at null, keeps change notifications
            // tied to whichever view model is set now.
            BindingObservers.executeBinding(this, 0, searchText1);
            if (searchText1 != null) {
                searchText = (String) searchText1.getValue();
            }
        }

        if ((changedFlags) != 0) {
            BindingAdapters.setText(this.textInput, searchText);
        }

        // Listeners are attached only on a full rebind, because they read the view model at click
        // time instead of capturing it.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setTextWatcher(this.textInput, null, null, null, this.inputListener);
            this.actionButton.setOnClickListener(this.firstClickListener);
            this.fab.setOnClickListener(this.secondClickListener);
        }

        // The chips depend only on the view model, so they rebind on 0x2 or 0x4 but not on a
        // search-text change alone.
        if ((dirtyFlags & 0x6L) != 0) {
            PackageGroupViewModel.bindChips(this.chipGroup, packageGroupViewModel);
        }

    }

    @Override
    public final void onClick(int id, View view) {
        // Each branch reads the view model at click time and does nothing when none is set.
        switch (id) {
            case 1:
                // showConfirmDialog(view)
            {
                PackageGroupViewModel vm = this.packageGroupViewModel;
                if (vm != null) {
                    vm.showConfirmDialog(view);
                }
            }
            break;
            case 2:
                // savePackageGroup(view)
            {
                PackageGroupViewModel vm = this.packageGroupViewModel;
                if (vm != null) {
                    vm.savePackageGroup(view);
                }
            }
            break;
        }
    }

    @Override
    public void J() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        R();
    }

    @Override
    public boolean H() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PackageGroupViewModel viewModel) {
        // The field is assigned before the flag is raised, so the next t() reads the new model and
        // binds its chips.
        this.packageGroupViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        e(5);
        super.R();
    }

}
