/*
 * Edit screen for a package group, bound to a PackageGroupViewModel. It either starts a new group
 * from package ids passed in the intent or loads an existing group by its id.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages;

import android.os.Bundle;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.ui.activity.BaseActivity;

import androidx.databinding.DataBindingUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import unnamed.ActivityPackageGroupEditBinding;
import unnamed.PackageGroupViewModel;

public final class PackageGroupEditActivity extends BaseActivity {

    /**
     * The layout is inflated and set as content on the first getBinding() call, which happens in
     * onCreate after super.onCreate.
     */
    public final Lazy binding = LazyKt.lazy(() -> (ActivityPackageGroupEditBinding) DataBindingUtil.setContentView(this, R.layout.activity_package_group_edit));

    public final PackageGroupViewModel packageSelection = new PackageGroupViewModel();

    public final ActivityPackageGroupEditBinding getBinding(){
        return (ActivityPackageGroupEditBinding)binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final long packageGroupId = getIntent().getLongExtra("packageGroupId",0);
        final int[] packageIds = getIntent().getIntArrayExtra("packageIds");
        final int[] finalPackageIds = packageIds != null ? packageIds : new int[0];

        getBinding().toolbar.setNavigationOnClickListener(view -> finish());

        getBinding().setViewModel(packageSelection);

        getBinding().setLifecycleOwner(this);

        // With neither ids nor a group id there is nothing to edit. finish() does not return, so
        // the checks below still run, and both of them are skipped.
        if(finalPackageIds.length == 0 && packageGroupId == 0L) finish();

        // Package ids become a set, so duplicate ids collapse. A non-zero group id passed together
        // with ids matches neither branch and leaves the model untouched.
        if (packageGroupId == 0L && finalPackageIds.length != 0) {
            packageSelection.setPackageIds(ArraysKt.toSet(finalPackageIds));
        }

        if (packageGroupId > 0L && finalPackageIds.length == 0) {
            getBinding().toolbar.setTitle(R.string.edit_package_group);
            packageSelection.loadPackage(packageGroupId);
        }

    }

}
