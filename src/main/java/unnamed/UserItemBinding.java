/*
 * Abstract data binding class for an item layout that keeps final references to one LinearLayout,
 * one ChipGroup, four TextViews and two ImageViews, all supplied by a subclass constructor,
 * together with a mutable BarrageData field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import top.quatevik.notificationfilter.data.BarrageData;

public abstract class UserItemBinding extends ViewDataBinding
{
    /**
     * Not set by the constructor, so it is null until something assigns it.
     */
    public BarrageData data;
    public final LinearLayout container;
    public final ChipGroup chipGroup;
    public final TextView firstTextView;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;

    public UserItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout container, final ChipGroup chipGroup, final TextView firstTextView, final ImageView firstImageView, final ImageView secondImageView, final TextView secondTextView, final TextView thirdTextView, final TextView fourthTextView) {
        // The binding component, root and local field count go to ViewDataBinding first; the view
        // references are then stored once and cannot change, since the fields are final.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.chipGroup = chipGroup;
        this.firstTextView = firstTextView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }
}
