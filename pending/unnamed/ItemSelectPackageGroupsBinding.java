package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a package group item with four image views, a radio button and a check box.
 * Subclasses implement bindViewModel.
 */
public abstract class ItemSelectPackageGroupsBinding extends ViewDataBinding {
    public PackageGroup viewModel;
    public final CheckBox checkBox;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final RadioButton radioButton;

    /**
     * localFieldCount goes straight to ViewDataBinding. The views are stored exactly as passed in.
     */
    public ItemSelectPackageGroupsBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, RadioButton radioButton, CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.radioButton = radioButton;
        this.checkBox = checkBox;
    }

    public abstract void bindViewModel(PackageGroup group);
}
