package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for view_pager_community_ranking: its seven ranking lists.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final RecyclerView buyRule;
    public final RecyclerView followPackage;
    public final RecyclerView followUser;
    public final RecyclerView rulePackage;
    public final RecyclerView ruleUser;
    public final RecyclerView scoreRule;
    public final RecyclerView scoreUser;

    /**
     * The seven lists are final fields, fixed when the layout is bound.
     */
    public ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView buyRule, RecyclerView followPackage, RecyclerView followUser, RecyclerView rulePackage, RecyclerView ruleUser, RecyclerView scoreRule, RecyclerView scoreUser) {
        super(bindingComponent, root, localFieldCount);
        this.buyRule = buyRule;
        this.followPackage = followPackage;
        this.followUser = followUser;
        this.rulePackage = rulePackage;
        this.ruleUser = ruleUser;
        this.scoreRule = scoreRule;
        this.scoreUser = scoreUser;
    }

    /**
     * The layout has no variables: every setVariable call returns false, so a value set through
     * the generic API is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
