/*
 * Binds the item_barrage_notification_style_2 layout. It keeps final references to its icon and
 * four text views, plus a mutable style model that subclasses set through setStyle. Both inflate
 * overloads go through ViewDataBinding.inflateInternal with that layout id and cast the result to
 * this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBarrageActionConfigModel;
import androidx.databinding.DataBindingUtil;

public abstract class ItemBarrageNotificationStyle2Binding extends ViewDataBinding {
   public final ImageView iconView;
   public final TextView titleText;
   public final TextView timeText;
   public final TextView descriptionText;
   public final TextView appNameText;
   public RuleBarrageActionConfigModel.RuleBarrageStyle mStyle;

   public ItemBarrageNotificationStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleText, TextView timeText, TextView descriptionText, TextView appNameText) {
      // The base class receives the binding component, root view and local field count; the view
      // references are then fixed for the binding's lifetime.
      super(_bindingComponent, _root, _localFieldCount);
      this.iconView = iconView;
      this.titleText = titleText;
      this.timeText = timeText;
      this.descriptionText = descriptionText;
      this.appNameText = appNameText;
   }

   public abstract void setStyle(RuleBarrageActionConfigModel.RuleBarrageStyle style);

   public static ItemBarrageNotificationStyle2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      // This overload always passes null as the component to the four-argument form.
      return inflate(inflater, root, attachToRoot, null);
   }

   public static ItemBarrageNotificationStyle2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ItemBarrageNotificationStyle2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_barrage_notification_style_2, root, attachToRoot, component);
   }
}
