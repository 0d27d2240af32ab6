package unnamed;

import android.view.View;

/**
 * The click listener that the data-binding build generates for a layout's onClick expressions: it
 * hands the click back to its binding with the id of the expression.
 */
public final class ClickCallback implements View.OnClickListener {
    public interface Listener {
        void handleClick(int sourceId, View view);
    }

    /**
     * One listener can serve several views, and mSourceId tells them apart.
     */
    final Listener mListener;
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The source id fixed at construction is passed with every click.
        mListener.handleClick(mSourceId, view);
    }
}
