/*
 * Declares an abstract data-binding class for a screen with a load-more button, two container
 * layouts and two recycler lists. The constructor passes the binding setup to ViewDataBinding and
 * keeps the view references, while binding a RuleManageViewModel is left to subclasses through
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding with a button, two panels and two lists. The constructor takes draftNotification before
 * loadMore, unlike the field order, so arguments must follow the parameter order.
 */
public abstract class ActivityRuleManageNotificationBinding extends ViewDataBinding {
  /**
   * Not final and null until assigned, unlike the view fields that are fixed once in the
   * constructor.
   */
  public RuleManageViewModel viewModel;

  public final MaterialButton loadMore;

  public final LinearLayout matchNotificationContainer;

  public final RecyclerView draftNotification;

  public final LinearLayout testNotificationContainer;

  public final RecyclerView testNotificationList;

  /**
   * The first three arguments go straight to ViewDataBinding; each view reference is then stored
   * once, since those fields are final.
   */
  public ActivityRuleManageNotificationBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView draftNotification, final MaterialButton loadMore,
      final LinearLayout matchNotificationContainer, final LinearLayout testNotificationContainer, final RecyclerView testNotificationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftNotification = draftNotification;
    this.loadMore = loadMore;
    this.matchNotificationContainer = matchNotificationContainer;
    this.testNotificationContainer = testNotificationContainer;
    this.testNotificationList = testNotificationList;
  }

  /**
   * Abstract, so any concrete subclass decides how the view model is stored and bound.
   */
  public abstract void setViewModel(final RuleManageViewModel viewModel);
}
