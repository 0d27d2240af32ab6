package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import top.quatevik.notificationfilter.R;

/**
 * View binding of bottom_sheet_user_profile.
 */
public final class BottomSheetUserProfileBinding {
    public final View root;
    public final ImageView avatar;
    public final Button editAvatar;

    /**
     * The constructor is private, so instances come only from inflate.
     */
    private BottomSheetUserProfileBinding(View view) {
        root = view;
        // findViewById returns null when the inflated tree lacks the id, so avatar and editAvatar
        // may be null.
        avatar = view.findViewById(R.id.avatar);
        editAvatar = view.findViewById(R.id.editAvatar);
    }

    public static BottomSheetUserProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new BottomSheetUserProfileBinding(inflater.inflate(R.layout.bottom_sheet_user_profile, parent, attach));
    }

    public View getRoot() {
        return root;
    }
}
