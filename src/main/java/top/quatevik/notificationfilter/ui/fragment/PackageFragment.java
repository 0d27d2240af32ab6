/*
 * Shows a one-tab package screen: once the view exists it builds a PackageListAdapter from the
 * application and the tab count, puts it on the view pager, and links the tab layout so each tab
 * shows the string at that position in tabTitles. The binding is set in onCreateView and cleared
 * in onDestroy, and getBinding throws whenever it is null.
 */
package top.quatevik.notificationfilter.ui.fragment;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import top.quatevik.notificationfilter.R;

import kotlin.collections.CollectionsKt;
import unnamed.FragmentPackageBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PackageListAdapter;

public final class PackageFragment extends Fragment {

    public FragmentPackageBinding binding;

    /**
     * Its size is the count passed to PackageListAdapter, so the adapter argument and the tab
     * labels both come from this one list.
     */
    public final List<Integer> tabTitles = CollectionsKt.listOf(
            R.string.package_group
    );

    public final FragmentPackageBinding getBinding() {
        FragmentPackageBinding current = binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        binding = FragmentPackageBinding.inflate(inflater, container, false);
        View root = getBinding().getRoot();

        return root;
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ViewPager2 viewPager = getBinding().viewPager;
        // requireActivity throws if the fragment is not attached; the adapter receives the
        // application, not the activity.
        Application application = requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        PackageListAdapter adapter = new PackageListAdapter(application, this.tabTitles.size());
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = getBinding().tabLayout;
        // Same pager as viewPager above, read again through the binding.
        ViewPager2 viewPager2 = getBinding().viewPager;
        TabLayoutMediator.TabConfigurationStrategy strategy = (tab, position) -> tab.setText(getString(tabTitles.get(position)));
        new TabLayoutMediator(
                tabLayout, viewPager2, strategy
        ).attach();
    }

}
