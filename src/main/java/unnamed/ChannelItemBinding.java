/*
 * Binds one NotificationChannel to a card with name, id and description text views, plus the
 * delete and edit buttons handed to ItemNotificationChannelBinding. setChannel and invalidateAll
 * set dirty bits under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and writes the texts. The description view is hidden whenever the channel has
 * no description.
 */
package unnamed;

import android.app.NotificationChannel;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import top.quatevik.notificationfilter.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChannelItemBinding extends ItemNotificationChannelBinding {
   public static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Only the delete and edit ids are mapped, to slots 4 and 5 of the six-slot bindings array.
    * mapBindings fills slots 0 to 3 from the root's bound views.
    */
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public final MaterialCardView card;
   public final TextView nameView;
   public final TextView idView;
   public final TextView descriptionView;
   // bit 0: channel changed, bit 1: full rebind requested
   public long dirtyFlags;

   static {
      idToIndex.put(R.id.delete, 4);
      idToIndex.put(R.id.edit, 5);
   }

   public ChannelItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, idToIndex));
   }

   public ChannelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (MaterialButton)bindings[4], (MaterialButton)bindings[5]);
      // The flags start at -1, with all bits set, but invalidateAll below replaces this with 2.
      this.dirtyFlags = -1L;
      this.card = (MaterialCardView)bindings[0];
      this.card.setTag((Object)null);
      this.nameView = (TextView)bindings[1];
      this.nameView.setTag((Object)null);
      this.idView = (TextView)bindings[2];
      this.idView.setTag((Object)null);
      this.descriptionView = (TextView)bindings[3];
      this.descriptionView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Every variable id is rejected, so the channel can only be supplied through setChannel.
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit, including the 2 left by invalidateAll, means a bind is still pending.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setChannel(NotificationChannel channel) {
      this.channel = channel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized (this) {
         // The bits are read and cleared under the same lock the setters use. A setChannel
         // arriving during binding therefore sets a fresh bit and its rebind is not lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      NotificationChannel channel = this.channel;
      // Masking with 3 makes either a channel change (1) or a full rebind (2) refresh the views.
      // For example, dirty 2 masks to 2 and rebinds.
      long channelDirty = dirty & 3L;
      int descriptionVisibility = 0;
      CharSequence name = null;
      CharSequence description = null;
      String id = null;
      if (channelDirty != 0L) {
         // A null channel leaves id, name and description null, so all three texts are cleared and
         // the description view is hidden.
         if (channel != null) {
            id = channel.getId();
            name = channel.getName();
            description = channel.getDescription();
         }
         boolean descriptionEmpty = TextUtils.isEmpty(description);
         if (channelDirty != 0L) {
            dirty |= descriptionEmpty ? 8L : 4L;
         }
         if (descriptionEmpty) {
            // 8 is View.GONE. A null or empty description hides the view, while any non-empty text
            // keeps the default 0, View.VISIBLE.
            descriptionVisibility = 8;
         }
      }
      if ((dirty & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.nameView, name);
         TextViewBindingAdapter.setText(this.idView, id);
         TextViewBindingAdapter.setText(this.descriptionView, description);
         // Visibility is set on every pass, so a view hidden for an empty description reappears
         // once a later channel has one.
         this.descriptionView.setVisibility(descriptionVisibility);
      }
   }
}
