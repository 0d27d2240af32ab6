package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

/**
 * Binding base for view_pager_community_follow: the filter chips, the list and its mask page.
 */
public abstract class RuleListLayoutBinding extends ViewDataBinding {
    public final TipLoadDataMaskPage maskPage;
    public final Chip packageChip;
    public final RefreshAndMoreRecyclerView refreshAndMore;
    public final Chip userChip;

    /**
     * Only stores the four views; localFieldCount goes straight to ViewDataBinding.
     */
    public RuleListLayoutBinding(Object bindingComponent, View root, int localFieldCount, TipLoadDataMaskPage maskPage, Chip packageChip, RefreshAndMoreRecyclerView refreshAndMore, Chip userChip) {
        super(bindingComponent, root, localFieldCount);
        this.maskPage = maskPage;
        this.packageChip = packageChip;
        this.refreshAndMore = refreshAndMore;
        this.userChip = userChip;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
