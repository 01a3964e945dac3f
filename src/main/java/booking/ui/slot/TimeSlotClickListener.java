/*
 * Makes the tapped session the adapter's selection, rebinds every item, then passes the session at
 * that position to the adapter's listener. Tapping the item that is already selected notifies the
 * listener again.
 */
package booking.ui.slot;

import android.view.View;

public class TimeSlotClickListener implements View.OnClickListener {

    public final int position;
    public final TimeSlotAdapter adapter;

    public TimeSlotClickListener(TimeSlotAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.listener.onValue(adapter.sessions.get(position));
    }

}
