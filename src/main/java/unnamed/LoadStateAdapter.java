/*
 * Paging footer or header adapter that shows a loading spinner, an error message with a retry
 * button, or a finished message, depending on the current LoadState. Each view holder inflates the
 * load-state item layout and wires its retry button to the retry function given to the adapter.
 * The holder's bind method then switches which of its views are visible.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import top.quatevik.notificationfilter.R;

public final class LoadStateAdapter extends androidx.paging.LoadStateAdapter<RecyclerView.ViewHolder> {
    /**
     * Shared by every view holder the adapter creates. Clicking any retry button calls this same
     * function.
     */
    public final Function0<Unit> retry;
    
    public LoadStateAdapter(Function0<Unit> retry) {
        this.retry = retry;
    }

    // Also shows the finished state once the end of pagination is reached.
    @Override
    public boolean displayLoadStateAsItem(LoadState loadState) {
        // An item is shown while loading, on error, or once loading has stopped with the end
        // reached. For example, NotLoading with endOfPaginationReached false returns false, so no
        // item appears.
        return loadState instanceof LoadState.Loading || loadState instanceof LoadState.Error
                || loadState instanceof LoadState.NotLoading && loadState.getEndOfPaginationReached();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, LoadState loadState) {
        // Every holder comes from onCreateViewHolder below, so the cast to LoadStateViewHolder
        // holds.
        bind((LoadStateViewHolder) holder, loadState);
    }
    
    public void bind(LoadStateViewHolder holder, LoadState loadState) {
        holder.bind(loadState);
    }
    
    @Override
    public LoadStateViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        // The load state is ignored when creating a holder. One layout serves every state, and
        // bind decides what shows.
        return new LoadStateViewHolder(parent, retry);
    }
    
    public static final class LoadStateViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;
        public final TextView errorMessage;
        public final TextView finishMessage;
        public final Button retryButton;
        
        public LoadStateViewHolder(ViewGroup parent, Function0<Unit> retry) {
            // Inflates without attaching to the parent, as RecyclerView requires, since it
            // attaches the item itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.load_state_item, parent, false));
            progressBar = itemView.findViewById(R.id.progress_bar);
            errorMessage = itemView.findViewById(R.id.error_msg);
            finishMessage = itemView.findViewById(R.id.finish_msg);
            View r = itemView.findViewById(R.id.retry_button);
            Button button = (Button) r;
            // The listener captures retry, so clicking calls the adapter's retry function.
            button.setOnClickListener(v -> {
                retry.invoke();
            });
            this.retryButton = button;
        }
        
        /**
         * Exactly one of the progress, finish and error groups is visible for any given state,
         * because the state is Loading, NotLoading or Error.
         */
        public final void bind(LoadState loadState) {
            boolean isError = loadState instanceof LoadState.Error;
            // The message text is only set on error. It keeps any earlier text otherwise, but it
            // is hidden then.
            if (isError) {
                errorMessage.setText(((LoadState.Error) loadState).getError().getLocalizedMessage());
            }
            progressBar.setVisibility(toVisibility(loadState instanceof LoadState.Loading));
            // Shown for every NotLoading state. The adapter only displays NotLoading once the end
            // is reached, so in practice this is the end message.
            finishMessage.setVisibility(toVisibility(loadState instanceof LoadState.NotLoading));
            retryButton.setVisibility(toVisibility(isError));
            errorMessage.setVisibility(toVisibility(isError));
        }
        
        /**
         * Uses GONE rather than INVISIBLE, so hidden views take up no space in the item.
         */
        public final int toVisibility(boolean value) {
            if (value) return View.VISIBLE;
            else return View.GONE;
        }
    }
}
