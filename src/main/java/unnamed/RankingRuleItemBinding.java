/*
 * Abstract binding for the item_ranking_rule layout that keeps its RatingBar and a RuleShowResult
 * field. The inflate overloads create it through ViewDataBinding.inflateInternal, and subclasses
 * implement setRule.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.http.response.rule.RuleShowResult;
import androidx.databinding.DataBindingUtil;

public abstract class RankingRuleItemBinding extends ViewDataBinding {
   public final RatingBar ratingBar;
   public RuleShowResult mRule;

   public RankingRuleItemBinding(Object bindingComponent, View root, int localFieldCount, RatingBar ratingBar) {
      super(bindingComponent, root, localFieldCount);
      this.ratingBar = ratingBar;
   }

   public static RankingRuleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      // The three-argument form passes a null binding component on to the four-argument form.
      return inflate(inflater, parent, attachToParent, null);
   }

   public static RankingRuleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      // The cast throws ClassCastException if the binding produced for item_ranking_rule is not a
      // RankingRuleItemBinding.
      return (RankingRuleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ranking_rule, parent, attachToParent, bindingComponent);
   }

   public abstract void setRule(RuleShowResult rule);
}
