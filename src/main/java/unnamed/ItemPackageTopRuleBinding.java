package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import top.quatevik.notificationfilter.R;

/**
 * Binding for item_package_top_rule: the views and variables that its callers use.
 */
public class ItemPackageTopRuleBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 5 must match the constructor's casts. Index 0 is the root.
        sViewsWithIds.put(R.id.ruleName, 1);
        sViewsWithIds.put(R.id.ruleDescription, 2);
        sViewsWithIds.put(R.id.priceText, 3);
        sViewsWithIds.put(R.id.subscribe, 4);
        sViewsWithIds.put(R.id.download, 5);
    }

    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView ruleName;
    public final android.widget.TextView ruleDescription;
    public final android.widget.TextView priceText;
    public final android.widget.Button subscribe;
    public final android.widget.Button download;
    protected top.quatevik.notificationfilter.http.response.rule.RuleShowResult rule;
    public long mDirtyFlags = -1L;

    public ItemPackageTopRuleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemPackageTopRuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ruleName = (android.widget.TextView) bindings[1];
        this.ruleDescription = (android.widget.TextView) bindings[2];
        this.priceText = (android.widget.TextView) bindings[3];
        this.subscribe = (android.widget.Button) bindings[4];
        this.download = (android.widget.Button) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void setRule(top.quatevik.notificationfilter.http.response.rule.RuleShowResult rule) {
        this.rule = rule;
        // A new rule marks everything dirty, so every view is rewritten on the next pass.
        invalidateAll();
    }

    public top.quatevik.notificationfilter.http.response.rule.RuleShowResult getRule() {
        return rule;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 1, the only flag this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the views are written, so a setRule during bindViews
        // schedules another pass.
        bindViews();
    }

    /** Writes the variables into the views; called on each rebind. */
    protected void bindViews() {
        // With no rule, the views keep whatever they last showed.
        if (rule == null) return;
        ruleName.setText(rule.getRuleName());
        ruleDescription.setText(rule.getRuleDescription());
        // String.valueOf gives the price as decimal text, so a price of 5 becomes "5".
        priceText.setText(String.valueOf(rule.getPrice()));
        // A rule the user may download shows the download button, any other the subscribe one.
        subscribe.setVisibility(rule.getBuy() ? View.GONE : View.VISIBLE);
        // Exactly one of the two buttons is visible for any non-null rule.
        download.setVisibility(rule.getBuy() ? View.VISIBLE : View.GONE);
    }

    public void setRuleShowModel(top.quatevik.notificationfilter.http.response.rule.RuleShowResult rule) {
        // Behaves exactly like setRule.
        setRule(rule);
    }

    public static ItemPackageTopRuleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_package_top_rule, parent, attach);
    }
}
