/*
 * Zero-argument action for the group button. If keywordGroups has entries, it sets the group-menu
 * flag to true. If the map is empty, it shows a message instead.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.Map;

import top.quatevik.notificationfilter.R;

public final class GroupSelectAction extends jxd implements buc {
    public final Map keywordGroups;
    public final Context context;
    public final rpe groupExpandedState;

    public GroupSelectAction(Map map, Context context, rpe groupExpandedState) {
        super(0);
        this.keywordGroups = map;
        this.context = context;
        this.groupExpandedState = groupExpandedState;
    }

    public final void onGroupSelected() {
        if (!this.keywordGroups.isEmpty()) {
            CustomComponentKt.setGroupMenuExpanded(groupExpandedState, true);
        } else {
            // Duration 0 is Toast.LENGTH_SHORT; the text comes from the keyword_group_not_found
            // string resource.
            Toast.makeText(this.context, this.context.getString(R.string.keyword_group_not_found), 0).show();
        }
    }

    @Override
    public Object o() {
        onGroupSelected();
        return g7i.a;
    }
}
