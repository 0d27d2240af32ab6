/*
 * Binds a RuleShowResult to a root layout: name, description, price text, rating bar, and two
 * buttons of which exactly one is visible. setRule sets dirty bit 1, and J resets the flags to bit
 * 2 to force a first bind. t() takes and clears the flags under the lock, then writes all views
 * whenever bit 1 or bit 2 was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import top.quatevik.notificationfilter.http.response.rule.RuleShowResult;

public class RuleDetailBinding extends RuleItemBinding {
   public static final ViewDataBinding.i sIncludes = null;
   public static final SparseIntArray sViewsWithIds = null;
   public final LinearLayout containerLayout;
   public final TextView ruleDescriptionView;
   public final TextView ruleNameView;
   public final TextView priceView;
   public long mDirtyFlags;

   public RuleDetailBinding(v8b bindingComponent, View root) {
      // ViewDataBinding.M collects seven views into the array that the next constructor indexes: 0
      // layout, 1 name, 2 description, 3 rating bar, 4 price, 5 and 6 buttons.
      this(bindingComponent, root, ViewDataBinding.M(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   public RuleDetailBinding(v8b bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Button)bindings[5], (Button)bindings[6], (RatingBar)bindings[3]);
      // All bits are set until J below replaces them with 2.
      this.mDirtyFlags = -1L;
      this.buyButton.setTag(null);
      this.purchasedButton.setTag(null);
      this.containerLayout = ((LinearLayout)bindings[0]);
      this.containerLayout.setTag(null);
      this.ruleNameView = ((TextView)bindings[1]);
      this.ruleNameView.setTag(null);
      this.ruleDescriptionView = ((TextView)bindings[2]);
      this.ruleDescriptionView.setTag(null);
      this.priceView = ((TextView)bindings[4]);
      this.priceView.setTag(null);
      this.ratingBar.setTag(null);
      // Z receives the root view before J requests the first bind, after every view field has been
      // assigned and its tag cleared.
      this.Z(root);
      this.J();
   }

   @Override
   public boolean H() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void J() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.R();
   }

   @Override
   public boolean N(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setRule(RuleShowResult rule) {
      this.rule = rule;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // e is called with 13 before super.R requests a rebind.
      this.e(13);
      super.R();
   }

   @Override
   public void t() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      RuleShowResult ruleRespondInfo = this.rule;
      // Bit 1 (rule set) and bit 2 (full rebind) both lead to writing the views.
      long ruleDirty = dirtyFlags & 3L;
      String ruleName = null;
      String ruleDescription = null;
      String priceText = null;
      int star = 0;
      int buyVisibility = 0;
      int purchasedVisibility = 0;
      if (ruleDirty != 0L) {
         // With a null rule, name and description stay null, star and price are 0 and buy is
         // false. So the price reads "0", the buy button shows and the other button is gone.
         short price = 0;
         boolean buy = false;
         if (ruleRespondInfo != null) {
            ruleDescription = ruleRespondInfo.getRuleDescription();
            star = ruleRespondInfo.getStar();
            price = ruleRespondInfo.getPrice();
            buy = ruleRespondInfo.getBuy();
            ruleName = ruleRespondInfo.getRuleName();
         }

         if (ruleDirty != 0L) {
            // These extra bits go only into the local copy and never reach mDirtyFlags.
            dirtyFlags |= buy ? 32L : 16L;
         }

         // The short price is widened to int before concatenation, so 150 becomes "150".
         priceText = "" + (int)price;
         boolean notBought = !buy;
         // the buy button is hidden once the rule is bought, the other button only then shows
         buyVisibility = buy ? 8 : 0;
         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= notBought ? 8L : 4L;
         }

         // 0 is visible and 8 is gone. A bought rule shows purchasedButton and hides buyButton;
         // otherwise the reverse.
         purchasedVisibility = notBought ? 8 : 0;
      }

      if ((dirtyFlags & 3L) != 0L) {
         this.buyButton.setVisibility(buyVisibility);
         this.purchasedButton.setVisibility(purchasedVisibility);
         awh.c(this.ruleNameView, ruleName);
         awh.c(this.ruleDescriptionView, ruleDescription);
         awh.c(this.priceView, priceText);
         xrf.a(this.ratingBar, star);
      }
   }
}
