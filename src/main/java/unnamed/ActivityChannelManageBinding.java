package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding base for activity_channel_manage: the views and variables that its callers use.
 */
public abstract class ActivityChannelManageBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and never changes for the life of the
     * binding.
     */
    public final MaterialToolbar toolbar;
    public final RecyclerView channelList;
    public final ExtendedFloatingActionButton create;

    /**
     * Views are passed by position. A caller that swaps toolbar, list or button arguments only
     * compiles if the types still match.
     */
    public ActivityChannelManageBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar, RecyclerView channelList, ExtendedFloatingActionButton create) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.channelList = channelList;
        this.create = create;
    }
}
