package app.payments.viewholder;

import android.view.View;

/**
 * Forwards clicks to the holder's listener with the holder's adapter position
 */
public class ItemClickListener implements View.OnClickListener {

    public final ClickableViewHolder holder;

    /**
     * The holder must already carry its listener when a click arrives, or onClick fails on null.
     */
    public ItemClickListener(final ClickableViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The boolean result of onExpandToggle is ignored, and the position may be NO_POSITION
        // while the holder is detached.
        holder.listener.onExpandToggle(holder.getAdapterPosition());
    }
}
