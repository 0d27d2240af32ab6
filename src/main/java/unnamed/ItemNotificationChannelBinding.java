/*
 * Declares data binding for the item_notification_channel layout, with two MaterialButton fields.
 * A concrete subclass implements setChannel, and the channel field holds the NotificationChannel
 * to show.
 */
package unnamed;

import android.app.NotificationChannel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import top.quatevik.notificationfilter.R;
import androidx.databinding.DataBindingUtil;

public abstract class ItemNotificationChannelBinding extends ViewDataBinding {
   public final MaterialButton primaryButton;
   public final MaterialButton secondaryButton;
   public NotificationChannel channel;

   public ItemNotificationChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton) {
      super(_bindingComponent, _root, _localFieldCount);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
   }

   public static ItemNotificationChannelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // Inflates through ViewDataBinding.inflateInternal and casts the result to this type.
      return (ItemNotificationChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_channel, root, attachToRoot, component);
   }

   public static ItemNotificationChannelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Fetches the default component, then inflates with a null component.
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   public abstract void setChannel(NotificationChannel channel);
}
