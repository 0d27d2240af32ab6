/*
 * Shows a tabbed community screen: the inflated layout's view pager gets a RuleFilterAdapter, and
 * a TabLayoutMediator labels each tab with the string resource at the same index in tabTitles. The
 * binding is set in onCreateView and cleared in onDestroy, and getBinding throws whenever it is
 * null.
 */
package top.quatevik.notificationfilter.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import top.quatevik.notificationfilter.R;

import unnamed.FragmentCommunityBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RuleFilterAdapter;

public final class CommunityFragment extends Fragment {

    public FragmentCommunityBinding binding;

    /**
     * Labels are looked up by page position, so if the adapter reports more pages than these five
     * entries, get throws.
     */
    public final List<Integer> tabTitles = List.of(
            R.string.follow, R.string.rule_text, R.string.title_package, R.string.recommend, R.string.sort_list
    );

    public final FragmentCommunityBinding getBinding() {
        FragmentCommunityBinding current = binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        binding = FragmentCommunityBinding.inflate(inflater, container, false);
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
        getBinding().viewPager.setAdapter(
                new RuleFilterAdapter()
        );
        // attach needs the pager's adapter already set, which is why setAdapter runs first.
        new TabLayoutMediator(
                getBinding().tabLayout, getBinding().viewPager,
                (tab, position) -> tab.setText(getString(tabTitles.get(position)))
        ).attach();
        super.onViewCreated(view, savedInstanceState);
    }

}
