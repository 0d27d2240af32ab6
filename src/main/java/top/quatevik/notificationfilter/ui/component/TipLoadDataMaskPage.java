/*
 * Overlays content with one of four panels: loading, no data, login required, or error. Each show
 * method makes its panel visible, hides the other three, and sets the panel's tip text. Empty tips
 * fall back to string resources everywhere except the error panel. showException picks the panel
 * from the exception's type. The view starts in the loading state and consumes touches that reach
 * it, so content underneath can't be tapped.
 */
package top.quatevik.notificationfilter.ui.component;

import android.accounts.AuthenticatorException;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.ConnectException;

import kotlin.jvm.internal.Intrinsics;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.ui.activity.server.LoginActivity;

import unnamed.EmptyDataException;

public final class TipLoadDataMaskPage extends LinearLayout {
    public View rootView;

    public TipLoadDataMaskPage(Context context) {
        this(context, null);
    }
    public TipLoadDataMaskPage(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public TipLoadDataMaskPage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation attaches the layout to this view. The four panels are then found by id and
        // kept in final fields.
        this.rootView = View.inflate(getContext(), R.layout.tip_load_data_mask_page, this);
        this.loadingLayout = (LinearLayout)rootView.findViewById(R.id.loading);
        this.notDataLayout = (LinearLayout)rootView.findViewById(R.id.notData);
        this.loginLayout = (LinearLayout)rootView.findViewById(R.id.login);
        this.errorLayout = (LinearLayout)rootView.findViewById(R.id.error);
        // Mask 1 turns the null tip into "", so the page starts with the default loading string.
        showLoadingDefaults(this, null, 1, null);
    }

    public final LinearLayout loadingLayout;
    public final LinearLayout notDataLayout;
    public final LinearLayout loginLayout;
    public final LinearLayout errorLayout;

    /**
     * The checks run in order, and only the first match applies. EmptyDataException selects no
     * data, AuthenticatorException selects login, ConnectException selects error with a server
     * illustration, and any other exception selects error with the image left unchanged.
     */
    public final void showException(final Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (exception instanceof EmptyDataException) {
            showNoData(String.valueOf(exception.getMessage()));
        }
        else if (exception instanceof AuthenticatorException) {
            showLogin(String.valueOf(exception.getMessage()));
        }
        else if (exception instanceof ConnectException) {
            showError(String.valueOf(exception.getMessage()), R.drawable.ic_undraw_server_down_s_4_lk);
        }
        else {
            String message = exception.getMessage();
            // A null message becomes "", so the error tip is blank because showError has no
            // fallback. Mask 2 forces the image to null, so the current image stays.
            showErrorDefaults(this, message != null ? message : "", null, 2, null);
        }
    }

    /**
     * Only this panel is made visible before its tip is set. The other three panels are hidden
     * afterwards.
     */
    public final void showLoading(@NonNull final String tip) {
        Intrinsics.checkNotNullParameter(tip, "tip");
        this.loadingLayout.setVisibility(VISIBLE);
        TextView textView = this.loadingLayout.findViewById(R.id.tip);
        // An empty tip shows R.string.loading, while a tip such as "Syncing" is shown unchanged.
        textView.setText(0 == tip.length()? getContext().getString(R.string.loading) : tip);
        this.notDataLayout.setVisibility(GONE);
        this.loginLayout.setVisibility(GONE);
        this.errorLayout.setVisibility(GONE);
    }
    // Bit 1 of the mask selects the default (empty) tip.
    public static void showLoadingDefaults(TipLoadDataMaskPage page, String tip, int mask, Object marker) {
        if ((mask & 1) != 0) {
            tip = "";
        }
        page.showLoading(tip);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Returning true claims every touch not handled by a child. Taps on the mask therefore never
     * fall through to views behind it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public final void showNoData(@NonNull final String tip) {
        this.loadingLayout.setVisibility(GONE);
        this.notDataLayout.setVisibility(VISIBLE);
        TextView textView = this.notDataLayout.findViewById(R.id.tip);
        // An empty tip shows R.string.no_data in place of the blank text.
        textView.setText(0 == tip.length()? getContext().getString(R.string.no_data) : tip);
        this.loginLayout.setVisibility(GONE);
        this.errorLayout.setVisibility(GONE);
    }



    /**
     * Starts the login screen from this view's context.
     */
    private void openLogin() {
        getContext().startActivity(new Intent(getContext(), LoginActivity.class));
    }
    public final void showLogin(@NonNull final String tip) {
        this.loadingLayout.setVisibility(GONE);
        this.notDataLayout.setVisibility(GONE);
        this.loginLayout.setVisibility(VISIBLE);
        TextView textView = loginLayout.findViewById(R.id.tip);
        // An empty tip falls back to R.string.no_login_tip.
        textView.setText(0 == tip.length()? getContext().getString(R.string.no_login_tip) : tip);
        Button button = loginLayout.findViewById(R.id.button);
        // Setting the listener replaces any earlier one, so calling showLogin again does not stack
        // handlers.
        button.setOnClickListener((v) -> {
            this.openLogin();
        });
        this.errorLayout.setVisibility(GONE);
    }


    /**
     * The tip is shown exactly as given, and an empty tip leaves the text blank. A null image
     * keeps whatever image the error panel already shows.
     */
    public final void showError(@NonNull final String tip, @DrawableRes @Nullable final Integer image) {
        this.loadingLayout.setVisibility(GONE);
        this.notDataLayout.setVisibility(GONE);
        this.loginLayout.setVisibility(GONE);
        this.errorLayout.setVisibility(VISIBLE);
        TextView textView = errorLayout.findViewById(R.id.tip);
        textView.setText(tip);
        // For example, showError("Timeout", R.drawable.ic_undraw_server_down_s_4_lk) swaps the
        // picture, while showError("Timeout", null) leaves it alone.
        if (!(image == null)) {
            ImageView imageView = errorLayout.findViewById(R.id.imageView);
            imageView.setImageResource(image);
        }
    }
    // Bit 2 of the mask selects the default (no) image.
    public static void showErrorDefaults(TipLoadDataMaskPage page, String tip, Integer image, int mask, Object marker) {
        // For example, a mask of 2 with image 5 passes null, so 5 is ignored.
        if ((mask & 2) != 0) {
            image = (Integer)null;
        }
        page.showError(tip, image);
    }




}
