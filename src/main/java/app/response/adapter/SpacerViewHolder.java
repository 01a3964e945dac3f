package app.response.adapter;

import app.ui.adapter.ItemReceiver;

public class SpacerViewHolder implements ItemReceiver {

    /**
     * The adapter is accepted but not kept.
     */
    public SpacerViewHolder(ResponseListAdapter adapter) {
    }

    // the bottom spacer binds no data
    @Override
    public void setItem(Object item) {

    }
}
