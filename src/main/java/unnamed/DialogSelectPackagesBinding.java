package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding base for component_select_packages: the views and variables that its callers use.
 */
public abstract class DialogSelectPackagesBinding extends ViewDataBinding {
    /**
     * Each field is assigned once, from the subclass's id mapping.
     */
    public final TextInputLayout nameLayout;
    public final TextInputLayout searchLayout;
    public final TextInputEditText search;
    public final ChipGroup chipGroup;
    public final ProgressBar progress;
    /**
     * progress and loadingView are separate bars, mapped from slots 5 and 6.
     */
    public final ProgressBar loadingView;
    public final RecyclerView recyclerView;

    public DialogSelectPackagesBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout nameLayout, TextInputLayout searchLayout, TextInputEditText search, ChipGroup chipGroup, ProgressBar progress, ProgressBar loadingView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.nameLayout = nameLayout;
        this.searchLayout = searchLayout;
        this.search = search;
        this.chipGroup = chipGroup;
        this.progress = progress;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }
}
