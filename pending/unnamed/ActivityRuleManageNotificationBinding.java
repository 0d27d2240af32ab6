package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding with a button, two panels and two lists. The constructor takes recyclerView before
 * button, unlike the field order, so arguments must follow the parameter order.
 */
public abstract class ActivityRuleManageNotificationBinding extends ViewDataBinding {
  public RuleManageViewModel viewModel;

  public final MaterialButton button;

  public final LinearLayout leftPanel;

  public final RecyclerView recyclerView;

  public final LinearLayout rightPanel;

  public final RecyclerView historyList;

  public ActivityRuleManageNotificationBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView recyclerView, final MaterialButton button,
      final LinearLayout leftPanel, final LinearLayout rightPanel, final RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.button = button;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.historyList = historyList;
  }

  public abstract void setViewModel(final RuleManageViewModel viewModel);
}
