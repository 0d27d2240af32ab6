package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;
import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

/**
 * Binding for activity_user_cloud. The view model's url, user and password are bound both ways to
 * their fields, and isLogin shows either the sign-in form or the file list.
 */
public class ActivityUserCloudBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. mapBindings fills slot n with the view
     * of that id, and the constructor reads the same slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.statusView, 2);
        sViewsWithIds.put(R.id.usernameInput, 3);
        sViewsWithIds.put(R.id.loginButton, 4);
        sViewsWithIds.put(R.id.loadingView, 5);
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.loginLayout, 7);
        sViewsWithIds.put(R.id.urlInput, 8);
        sViewsWithIds.put(R.id.passwordInput, 9);
        sViewsWithIds.put(R.id.path, 10);
        sViewsWithIds.put(R.id.size, 11);
        sViewsWithIds.put(R.id.errorView, 12);
    }

    public final MaterialToolbar toolbar;
    public final TipLoadDataMaskPage statusView;
    public final TextInputEditText usernameInput;
    public final MaterialButton loginButton;
    public final ProgressBar loadingView;
    public final RefreshAndMoreRecyclerView contentLayout;
    public final LinearLayout loginLayout;
    public final TextInputEditText urlInput;
    public final TextInputEditText passwordInput;
    public final TextView path;
    public final TextView size;
    public final TipLoadDataMaskPage errorView;
    protected UserCloudInfoViewModel mViewModel;
    public final CoordinatorLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityUserCloudBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array: slot 0 is the root and slots 1 to 12 are the views
        // with ids. A new view needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityUserCloudBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.statusView = (TipLoadDataMaskPage) bindings[2];
        this.usernameInput = (TextInputEditText) bindings[3];
        this.loginButton = (MaterialButton) bindings[4];
        this.loadingView = (ProgressBar) bindings[5];
        this.contentLayout = (RefreshAndMoreRecyclerView) bindings[6];
        this.loginLayout = (LinearLayout) bindings[7];
        this.urlInput = (TextInputEditText) bindings[8];
        this.passwordInput = (TextInputEditText) bindings[9];
        this.path = (TextView) bindings[10];
        this.size = (TextView) bindings[11];
        this.errorView = (TipLoadDataMaskPage) bindings[12];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag below tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a rebind as pending. executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id. The view model is bound only through setViewModel.
        return false;
    }

    /** Binds the view model; the lifecycle owner is set first. */
    public void setViewModel(UserCloudInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        // observe needs this owner, so setLifecycleOwner must run before this call. The observers
        // fire only while the owner is started.
        LifecycleOwner owner = getLifecycleOwner();
        bindText(owner, urlInput, viewModel.getUrl());
        bindText(owner, usernameInput, viewModel.getUsername());
        bindText(owner, passwordInput, viewModel.getPassword());
        FlowLiveDataConversions.asLiveData(viewModel.isLogin()).observe(owner, isLogin -> {
            loginLayout.setVisibility(isLogin ? View.GONE : View.VISIBLE);
            contentLayout.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        });
    }

    private static void bindText(LifecycleOwner owner, EditText field, MutableStateFlow<String> value) {
        FlowLiveDataConversions.asLiveData(value).observe(owner, text -> {
            // Null is compared as empty text. The field is written only when its text differs,
            // because setText would reset the cursor and call afterTextChanged again.
            if (!Objects.equals(field.getText().toString(), text == null ? "" : text)) field.setText(text);
        });
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit goes into the flow, including edits made by setText above. The
                // StateFlow drops a value equal to the one it holds.
                value.setValue(s.toString());
            }
        });
    }

    public UserCloudInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the pending flag is cleared. The views are updated by the observers added in
            // setViewModel, not here.
            mDirtyFlags = 0;
        }
    }
}
