/*
 * Holds the views of one package group list item and its bound group for a data-binding subclass.
 * The subclass passes the inflated views to the constructor, which stores them unchanged, and
 * supplies values through setPackageGroup.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a package group item with four image views, a radio button and a check box.
 * Subclasses implement setPackageGroup.
 */
public abstract class ItemSelectPackageGroupsBinding extends ViewDataBinding {
    /**
     * Protected, so subclasses that implement setPackageGroup can assign it and read it when
     * binding.
     */
    protected PackageGroup mPackageGroup;
    public final CheckBox checkBox;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final RadioButton radioButton;

    public ItemSelectPackageGroupsBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, RadioButton radioButton, CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.radioButton = radioButton;
        this.checkBox = checkBox;
    }

    public abstract void setPackageGroup(PackageGroup packageGroup);
}
