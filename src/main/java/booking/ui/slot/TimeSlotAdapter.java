/*
 * Shows a list of session names as a single-choice RecyclerView. It uses the same grid item layout
 * as DealSlotAdapter but fills only its time label. Each bind styles the item by comparing its
 * position with selectedPosition and attaches a TimeSlotClickListener. That listener sets the
 * selection, rebinds and passes the session to listener.
 */
package booking.ui.slot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.android.book.models.SlotSession;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.callbacks3.ValueListener;
import app.common.booking.kit.BackgroundRes;
import app.booking.ColorRes;
import app.booking.LayoutIds;
import app.booking.ResourceIds;
import app.resources3.ResourceUtils;

import java.util.List;

public class TimeSlotAdapter extends RecyclerView.Adapter {

    public final List<SlotSession> sessions;
    public final ValueListener listener;
    public int selectedPosition = -1;

    public TimeSlotAdapter(List<SlotSession> sessions, ValueListener listener) {
        this.sessions = sessions;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list reads as zero items, so no bind runs.
        return sessions == null ? 0 : sessions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimeSlotViewHolder holder2 = (TimeSlotViewHolder) holder;
        if (selectedPosition != -1 && position == selectedPosition) {
            holder2.itemView.setBackgroundResource(BackgroundRes.selected_deal_bg);
            holder2.slotName.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_color_white));
        } else {
            holder2.itemView.setBackgroundResource(BackgroundRes.unselected_bg);
            holder2.slotName.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_color_black));
        }
        holder2.slotName.setText(sessions.get(position).getSlotSessionName());
        // Sessions have no availability or deal state here, so every item can be tapped.
        holder2.itemView.setOnClickListener(new TimeSlotClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }

    /**
     * The shared layout's other views, such as the deal dot and status labels, are left as the
     * layout defines them.
     */
    public TimeSlotViewHolder inflateHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.timeslot_grid_item_deals, parent, false);
        return new TimeSlotViewHolder(view);
    }

    public class TimeSlotViewHolder extends RecyclerView.ViewHolder {

        public final NitroTextView slotName;

        public TimeSlotViewHolder(View itemView) {
            super(itemView);
            slotName = (NitroTextView) itemView.findViewById(ResourceIds.tv_timeslot);
        }
    }
}
