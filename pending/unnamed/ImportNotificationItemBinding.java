/*
 * Declares an abstract ViewDataBinding holding one ImageView and a Labeled state field; concrete
 * subclasses supply bindState.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImportNotificationItemBinding extends ViewDataBinding {

    public final ImageView imageView;

    /**
     * Public and mutable, so any holder of the binding can read or replace it.
     */
    public Labeled mState;

    public ImportNotificationItemBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
    }

    /**
     * 绑定状态对象
     *
     * @param state 状态
     */
    public abstract void bindState(Labeled state);
}
