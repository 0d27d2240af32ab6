/*
 * Shows an empty-state page whose message comes from an XML attribute at construction. The message
 * can later be changed through either setText overload. Both overloads look up the TextView inside
 * the stored view field, which callers can replace through setView.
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

public final class NoDataView extends LinearLayout {

    public View view;

    public NoDataView(Context context) {
        this(context, null);
    }
    public NoDataView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    @SuppressLint("Recycle")
    public NoDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This must run before setText, because setText searches inside view.
        view = View.inflate(getContext(), R.layout.tip_no_data_page, this);
        // A null context makes this line throw NullPointerException. The line also throws when the
        // first NoDataView attribute is unset, including when attrs is null.
        setText(Objects.requireNonNull((context != null ? context.obtainStyledAttributes(attrs, R.styleable.NoDataView) : null).getString(0)));
    }

    public final View getView() {
        return this.view;
    }

    /**
     * Replacing the view changes where both setText overloads look for the textView id. A null
     * argument is rejected with an exception.
     */
    public final void setView(@NonNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.view = view;
    }

    /**
     * Does nothing if the current view has no textView child.
     */
    public final void setText(@NonNull final String text) {
        TextView textView;
        Intrinsics.checkNotNullParameter(text, "text");
        textView = view.findViewById(R.id.textView);
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * The id is a string resource, resolved with this view's context.
     */
    public final void setText(final int id) {
        TextView textView;
        textView = view.findViewById(R.id.textView);
        if (textView != null) {
            textView.setText(getContext().getString(id));
        }
    }

}
