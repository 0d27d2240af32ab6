/*
 * Data-binding class for the item_community_rule layout. It exposes the tag chip group and the
 * content and footer layouts as fields, and it holds the RuleListResult bound to the row.
 * Subclasses implement bindRule to take that rule. The static inflate path fetches the default
 * data-binding component, then delegates to ViewDataBinding's inflater with this layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.http.response.rule.RuleListResult;
import androidx.databinding.DataBindingUtil;

public abstract class CommunityRuleItemBinding extends ViewDataBinding {
  public final ChipGroup tagsContainer;
  public final LinearLayout contentLayout;
  public final LinearLayout footerLayout;

  public RuleListResult rule;

  public CommunityRuleItemBinding(Object component, View view, int localFieldCount, ChipGroup tagsContainer, LinearLayout contentLayout, LinearLayout footerLayout) {
    super(component, view, localFieldCount);
    this.tagsContainer = tagsContainer;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }

  public static CommunityRuleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The fetched default component is not used; inflate always passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, parent, attachToParent, null);
  }

  public static CommunityRuleItemBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return (CommunityRuleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_rule, parent, attachToParent, component);
  }

  public abstract void bindRule(RuleListResult rule);
}
