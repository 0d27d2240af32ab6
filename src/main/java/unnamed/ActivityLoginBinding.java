package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import top.quatevik.notificationfilter.R;

/**
 * View binding of activity_login.
 */
public final class ActivityLoginBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final EditText username;
    public final EditText password;
    public final CheckBox agreeState;
    public final Button login;
    public final MaterialButton passwordResets;
    public final ProgressBar loading;

    /**
     * The root must be a LinearLayout or the cast throws. findViewById gives null for an id the
     * layout lacks, and the matching field is then null.
     */
    private ActivityLoginBinding(View view) {
        root = (LinearLayout) view;
        toolbar = view.findViewById(R.id.toolbar);
        username = view.findViewById(R.id.username);
        password = view.findViewById(R.id.password);
        agreeState = view.findViewById(R.id.agreeState);
        login = view.findViewById(R.id.login);
        passwordResets = view.findViewById(R.id.passwordResets);
        loading = view.findViewById(R.id.loading);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // With no parent, the root stays detached, and its layout_ attributes are not applied
        // until it is added somewhere.
        return new ActivityLoginBinding(inflater.inflate(R.layout.activity_login, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
