/*
 * Shows a loading page whose text comes from an XML attribute. The page layout is inflated into
 * this view, and the text can later be replaced with a string or a string resource. getLoadRoot
 * exposes the page's root container.
 */
package top.quatevik.notificationfilter.ui.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import top.quatevik.notificationfilter.R;

import kotlin.jvm.internal.Intrinsics;

public final class ListDataLoadView extends LinearLayout {

    public Context context;

    /**
     * A field initializer runs after the super constructor and before the constructor body, so the
     * page is already attached when the constructor calls setText. Because a root is passed,
     * View.inflate returns that root, which is this view.
     */
    public final View loadingPage = View.inflate(getContext(), R.layout.tip_loading_page, this);

    public ListDataLoadView(Context context) {
        this(context, null);
    }

    public ListDataLoadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("Recycle")
    public ListDataLoadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attribute index 0 is the first attribute declared in the ListDataLoadView styleable.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ListDataLoadView);
        typedArray.getString(0);
        // requireNonNull throws NullPointerException when the attribute is absent, which includes
        // the shorter constructors where attrs is null. So this view must be declared in XML with
        // the text attribute set.
        setText(Objects.requireNonNull(typedArray.getString(0)));
        typedArray.recycle();
    }

    /**
     * Finds the loadingText view on each call and quietly does nothing if the layout has no such
     * view.
     */
    public final void setText(@NonNull final String text) {
        final TextView textView;
        Intrinsics.checkNotNullParameter(text, "text");
        if (loadingPage != null) {
            textView = loadingPage.findViewById(R.id.loadingText);
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * The id is a string resource id, resolved through this view's context before it is set.
     */
    public final void setText(final int id) {
        final TextView textView;
        if (loadingPage != null) {
            textView = loadingPage.findViewById(R.id.loadingText);
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setText(getContext().getString(id));
        }
    }

    /**
     * Returns null when the inflated layout has no loadRoot view.
     */
    public final LinearLayout getLoadRoot() {
        return loadingPage != null? loadingPage.findViewById(R.id.loadRoot) : null;
    }

}
