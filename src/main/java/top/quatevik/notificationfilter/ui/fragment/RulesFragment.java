/*
 * Shows the rules screen as a view pager with one tab, whose adapter is a RulesAdapter built from
 * this fragment, its child fragment manager and the tab count. The binding is created in
 * onCreateView and cleared in onDestroyView, so getBinding works only while the view exists.
 * Static members hold a rule store taken from MyApplication once, when the class loads, and a
 * LiveData value, starting at 0, whose new values ask for the rule list to reload.
 */
package top.quatevik.notificationfilter.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import top.quatevik.notificationfilter.MyApplication;
import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.model.RuleDatabase;

import unnamed.FragmentRulesBinding;
import unnamed.RulesAdapter;

public final class RulesFragment extends Fragment {

    public FragmentRulesBinding binding;

    public final List<Integer> tabTitles = CollectionsKt.listOf(
            R.string.rule_text
    );

    public final FragmentRulesBinding getBinding() {
        FragmentRulesBinding current = binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        binding = FragmentRulesBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing here rather than in onDestroy drops the binding with the view, since a fragment
        // can outlive its view and later inflate a new one.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ViewPager2 viewPager = getBinding().viewPager;
        FragmentManager fm = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");

        // The last argument is the tab count, and the mediator below looks up labels by the same
        // positions in tabTitles.
        RulesAdapter adapter = new RulesAdapter(
                this,
                fm,
                this.tabTitles.size()
        );
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = getBinding().tabLayout;
        ViewPager2 viewPager2 = getBinding().viewPager;
        TabLayoutMediator.TabConfigurationStrategy strategy = (tab, position) -> tab.setText(getString(tabTitles.get(position)));
        new TabLayoutMediator(
                tabLayout, viewPager2, strategy
        )
                .attach();
    }

    /**
     * Gives static-style access to the shared rule store; the marker constructor only forwards to
     * the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final RuleDatabase getRuleStore() {
            return RulesFragment.ruleStore;
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final int pageCount = 8;

    /**
     * Fetched once at class initialisation, so every RulesFragment and every getRuleStore caller
     * shares this one instance.
     */
    public static final RuleDatabase ruleStore = MyApplication.Companion.ruleDatabase();

    /**
     * A new value makes the rule list reload: the editor and the sort screen set it after saving.
     */
    public static final MutableLiveData<Integer> refreshRules = new MutableLiveData<>(0);

}
