/*
 * Feeds a RecyclerView from a list of ChannelPickerViewModel items, inflating one
 * item_test_rule_notification row per item. Binding a row sets its view model and loads an
 * app-icon drawable into the logo through the image loader. It also attaches a click handler when
 * clicks are enabled, then rebuilds the chip group from the item's selected ids. A click goes to
 * the shared ListViewModel, which must be set through setViewModel before any click, and then the
 * row is redrawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import top.quatevik.notificationfilter.R;

public final class RuleListAdapter extends RecyclerView.Adapter {
  /**
   * Checked only while a row is bound; when it is false, that bind attaches no listener.
   */
  public boolean clickEnabled = true;
  public ListViewModel viewModel;
  /**
   * Every element must be a ChannelPickerViewModel, because bindRule casts each one.
   */
  public List items = (List)(new ArrayList());

  public final ListViewModel getViewModel() {
    ListViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      return viewModel;
    } else {
      // Reading before setViewModel throws, so the return that follows is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      return null;
    }
  }

  public final void setViewModel(ListViewModel viewModel) {
    Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
    this.viewModel = viewModel;
  }

  public final void setItems(List items) {
    Intrinsics.checkNotNullParameter(items, "<set-?>");
    this.items = items;
  }

  public final List getItems() {
    return this.items;
  }

  public final void setClickEnabled(boolean clickEnabled) {
    this.clickEnabled = clickEnabled;
  }

  public void bindRule(RuleViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");

    // Any exception during binding is caught, so a bad item leaves its row partly bound instead of
    // failing the whole list.
    try {
      final ChannelPickerViewModel item = (ChannelPickerViewModel)this.items.get(position);
      holder.getBinding().setVm(item);
      ImageView logo = holder.getBinding().logo;
      Intrinsics.checkNotNullExpressionValue(logo, "holder.binding.logo");

      Context context = holder.itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
      // The item's text value goes to AppIconLoader, and the drawable it returns becomes the image
      // request's data.
      String text = (String)item.getText().getValue();
      Drawable drawable = (new AppIconLoader(context, text)).load();
      ImageLoader imageLoader = ImageLoaders.imageLoader(logo.getContext());
      Context logoContext = logo.getContext();
      ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder(logoContext).data(drawable).target(logo);
      // If the request fails, the logo shows the image-not-supported drawable.
      builder.error(R.drawable.ic_baseline_image_not_supported);
      imageLoader.enqueue(builder.build());
      if (this.clickEnabled) {
        // The lambda captures this bind's item and position, so a click reports the item that was
        // shown when the row was bound.
        holder.getBinding().getRoot().setOnClickListener(view -> handleClick(this, item, position, view));
      }

      // Removes the chips left by an earlier bind of this recycled row before new ones are added.
      holder.getBinding().chipGroup.removeAllViews();
      Iterator iterator = ((Iterable)item.getSelectedIds().getValue()).iterator();

      for(int i = 0; iterator.hasNext(); ++i) {
        Object next = iterator.next();
        if (i < 0) {
          CollectionHelpers.throwIndexOverflow();
        }
        String selectedId = (String)next;

        // Blank ids get no chip but still advance i, so each chip id is the position in the
        // selected list; for example, ["a", " ", "b"] gives chips with ids 0 and 2.
        if (!TextUtils.isEmpty((CharSequence)(StringUtils.trim(selectedId).toString()))) {
          ViewGroup group = (ViewGroup)holder.getBinding().chipGroup;
          Chip chip = new Chip(holder.itemView.getContext());
          chip.setId(i);
          chip.setCheckable(false);
          chip.setText((CharSequence)StringUtils.trim(selectedId).toString());
          chip.setClickable(false);
          group.addView((View)chip);
        }
      }
    } catch (Exception e) {
      new StringBuilder().append("onBindViewHolder: ").append(e);
    }

  }

  @Override
  public RuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Inflates the row without attaching it; RecyclerView attaches rows itself.
    ViewDataBinding binding = BindingUtil.inflate(
        LayoutInflater.from(parent.getContext()),
        R.layout.item_test_rule_notification,
        (ViewGroup)parent,
        false
    );
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026  parent, false\n        )");
    return new RuleViewHolder((TestRuleNotificationItemBinding)binding);
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    this.bindRule((RuleViewHolder)holder, position);
  }

  /**
   * Passes the clicked item to the list view model, then rebinds that row so its chips reflect any
   * change.
   */
  public static final void handleClick(RuleListAdapter this$0, ChannelPickerViewModel $vm, int position, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter($vm, "$vm");
    this$0.getViewModel().onItemClicked(($vm));
    this$0.notifyItemChanged(position);
  }

  public static final class RuleViewHolder extends RecyclerView.ViewHolder {
    public final TestRuleNotificationItemBinding binding;

    public RuleViewHolder(TestRuleNotificationItemBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
    }

    public final TestRuleNotificationItemBinding getBinding() { return this.binding; }
  }
}
