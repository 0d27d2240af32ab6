package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import top.quatevik.notificationfilter.R;

/**
 * Binding for activity_rule_manage_range: the views and variables that its callers use.
 */
public class ActivityRuleManageRangeBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No includes; the 29 views with ids take slots 1 to 29, and the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four slots per field (base, Not, Extra, Mode) in the order title, subtitle, content,
        // button, channel and notification rule, which fills slots 1 to 24.
        sViewsWithIds.put(R.id.ruleTitle, 1);
        sViewsWithIds.put(R.id.ruleTitleNot, 2);
        sViewsWithIds.put(R.id.ruleTitleExtra, 3);
        sViewsWithIds.put(R.id.ruleTitleMode, 4);
        sViewsWithIds.put(R.id.ruleSubTitle, 5);
        sViewsWithIds.put(R.id.ruleSubTitleNot, 6);
        sViewsWithIds.put(R.id.ruleSubTitleExtra, 7);
        sViewsWithIds.put(R.id.ruleSubTitleMode, 8);
        sViewsWithIds.put(R.id.ruleContent, 9);
        sViewsWithIds.put(R.id.ruleContentNot, 10);
        sViewsWithIds.put(R.id.ruleContentExtra, 11);
        sViewsWithIds.put(R.id.ruleContentMode, 12);
        sViewsWithIds.put(R.id.ruleButton, 13);
        sViewsWithIds.put(R.id.ruleButtonNot, 14);
        sViewsWithIds.put(R.id.ruleButtonExtra, 15);
        sViewsWithIds.put(R.id.ruleButtonMode, 16);
        sViewsWithIds.put(R.id.ruleChannel, 17);
        sViewsWithIds.put(R.id.ruleChannelNot, 18);
        sViewsWithIds.put(R.id.ruleChannelExtra, 19);
        sViewsWithIds.put(R.id.ruleChannelMode, 20);
        sViewsWithIds.put(R.id.notificationRule, 21);
        sViewsWithIds.put(R.id.notificationRuleNot, 22);
        sViewsWithIds.put(R.id.notificationRuleExtra, 23);
        sViewsWithIds.put(R.id.notificationRuleMode, 24);
        // The three containers take slots 25 to 27, and the two channel chip groups take 28 and
        // 29.
        sViewsWithIds.put(R.id.matchTypeContainer, 25);
        sViewsWithIds.put(R.id.ruleRangeContainer, 26);
        sViewsWithIds.put(R.id.channelContainer, 27);
        sViewsWithIds.put(R.id.notificationChannel, 28);
        sViewsWithIds.put(R.id.notificationChannelNot, 29);
    }

    public final TextInputLayout ruleTitle;
    public final TextInputLayout ruleTitleNot;
    public final TextInputLayout ruleTitleExtra;
    public final TextInputLayout ruleTitleMode;
    public final TextInputLayout ruleSubTitle;
    public final TextInputLayout ruleSubTitleNot;
    public final TextInputLayout ruleSubTitleExtra;
    public final TextInputLayout ruleSubTitleMode;
    public final TextInputLayout ruleContent;
    public final TextInputLayout ruleContentNot;
    public final TextInputLayout ruleContentExtra;
    public final TextInputLayout ruleContentMode;
    public final TextInputLayout ruleButton;
    public final TextInputLayout ruleButtonNot;
    public final TextInputLayout ruleButtonExtra;
    public final TextInputLayout ruleButtonMode;
    public final TextInputLayout ruleChannel;
    public final TextInputLayout ruleChannelNot;
    public final TextInputLayout ruleChannelExtra;
    public final TextInputLayout ruleChannelMode;
    public final TextInputLayout notificationRule;
    public final TextInputLayout notificationRuleNot;
    public final TextInputLayout notificationRuleExtra;
    public final TextInputLayout notificationRuleMode;
    public final ChipGroup matchTypeContainer;
    public final ChipGroup ruleRangeContainer;
    public final LinearLayout channelContainer;
    public final ChipGroup notificationChannel;
    public final ChipGroup notificationChannelNot;
    protected RuleManageViewModel mViewModel;
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityRuleManageRangeBinding(DataBindingComponent bindingComponent, View root) {
        // 30 is the root plus the 29 views with ids; a new id needs this count raised and a slot
        // of its own.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public ActivityRuleManageRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each index must match the slot given to that id above; a mismatch casts the wrong view
        // and throws ClassCastException.
        this.ruleTitle = (TextInputLayout) bindings[1];
        this.ruleTitleNot = (TextInputLayout) bindings[2];
        this.ruleTitleExtra = (TextInputLayout) bindings[3];
        this.ruleTitleMode = (TextInputLayout) bindings[4];
        this.ruleSubTitle = (TextInputLayout) bindings[5];
        this.ruleSubTitleNot = (TextInputLayout) bindings[6];
        this.ruleSubTitleExtra = (TextInputLayout) bindings[7];
        this.ruleSubTitleMode = (TextInputLayout) bindings[8];
        this.ruleContent = (TextInputLayout) bindings[9];
        this.ruleContentNot = (TextInputLayout) bindings[10];
        this.ruleContentExtra = (TextInputLayout) bindings[11];
        this.ruleContentMode = (TextInputLayout) bindings[12];
        this.ruleButton = (TextInputLayout) bindings[13];
        this.ruleButtonNot = (TextInputLayout) bindings[14];
        this.ruleButtonExtra = (TextInputLayout) bindings[15];
        this.ruleButtonMode = (TextInputLayout) bindings[16];
        this.ruleChannel = (TextInputLayout) bindings[17];
        this.ruleChannelNot = (TextInputLayout) bindings[18];
        this.ruleChannelExtra = (TextInputLayout) bindings[19];
        this.ruleChannelMode = (TextInputLayout) bindings[20];
        this.notificationRule = (TextInputLayout) bindings[21];
        this.notificationRuleNot = (TextInputLayout) bindings[22];
        this.notificationRuleExtra = (TextInputLayout) bindings[23];
        this.notificationRuleMode = (TextInputLayout) bindings[24];
        this.matchTypeContainer = (ChipGroup) bindings[25];
        this.ruleRangeContainer = (ChipGroup) bindings[26];
        this.channelContainer = (LinearLayout) bindings[27];
        this.notificationChannel = (ChipGroup) bindings[28];
        this.notificationChannelNot = (ChipGroup) bindings[29];
        // The root has no id, so it has its own slot 0, and its binding tag is cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full rebind; 0x1 is left for a view model change.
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
        // Ignores every variable id; only setViewModel stores a view model.
        return false;
    }

    public void setViewModel(RuleManageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Marks only the view model bit before a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public RuleManageViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views here; only the flags are reset.
            mDirtyFlags = 0;
        }
    }
}
