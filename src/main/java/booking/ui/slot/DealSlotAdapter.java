/*
 * Binds the time slots of one PartySlot into a grid item with a display time, a deal dot and a
 * sub-text for slots that cannot be booked. Closing or opening slots show the sub-text in the
 * status label, and full or unavailable slots show it in the full label. Both of these cases grey
 * the item and set the unavailable flag. A chosen dealKey also greys slots that lack it. Each bind
 * passes the flags, slot and position to a DealSlotClickListener, which writes selectedPosition
 * and rebinds.
 */
package booking.ui.slot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.android.book.models.PartySlot;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.zdatakit.restaurantModals.DealSlot;

import app.callbacks3.ValueListener;
import app.common.booking.kit.BackgroundRes;
import app.booking.ColorRes;
import app.booking.LayoutIds;
import app.booking.ResourceIds;
import app.resources3.ResourceUtils;

public class DealSlotAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null with a non-null deal-slot list, because getItemCount calls size on that
     * list directly.
     */
    public PartySlot partySlot;
    public String dealKey;
    public ValueListener listener;
    /**
     * -1 means no slot is selected; the click listener sets it to the tapped position.
     */
    public int selectedPosition = -1;
    /**
     * DealSlotClickListener casts this to SlotAdapterListener, so it must be one of those or null.
     */
    public DealSlotCallback callback;

    public DealSlotAdapter(PartySlot partySlot,
                           String dealKey,
                           ValueListener listener,
                           DealSlotCallback callback) {
        this.partySlot = partySlot;
        this.dealKey = dealKey;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return partySlot.getDealSlots().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DealSlotViewHolder holder2 = (DealSlotViewHolder) holder;
        // Background and time colour are reset first because holders are reused. Without this, an
        // item that was selected or greyed before would keep that styling.
        holder2.itemView.setBackgroundResource(BackgroundRes.unselected_bg);
        holder2.timeText.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_color_black));

        boolean isUnavailable = false;
        boolean isNotApplicable = false;

        final DealSlot slot = partySlot.getDealSlots().get(position);

        holder2.timeText.setText(slot.getDisplayTime());

        if(slot.getDealKeys() != null && !slot.getDealKeys().isEmpty()) {
            holder2.dealDot.setVisibility(View.VISIBLE);
        } else {
            holder2.dealDot.setVisibility(View.GONE);
        }
        // Only slots whose isSlotAvailable is false are checked for the four specific states.
        if (!slot.isSlotAvailable()) {
            if (slot.isSlotClosingTime() || slot.isSlotOpeningTime()) {
                isUnavailable = true;
                holder2.fullText.setVisibility(View.GONE);
                holder2.statusText.setVisibility(View.VISIBLE);
                holder2.statusText.setText(slot.getDisplaySubText());
                isUnavailable = greyOut(holder2);
            } else if (slot.isSlotFull() || slot.isSlotUnavailable()) {
                isUnavailable = true;
                holder2.fullText.setVisibility(View.VISIBLE);
                holder2.statusText.setVisibility(View.GONE);
                holder2.fullText.setText(slot.getDisplaySubText());
                isUnavailable = greyOut(holder2);
            } else {
                holder2.fullText.setVisibility(View.GONE);
                holder2.statusText.setVisibility(View.GONE);
            }
        } else {
            isUnavailable = false;
            holder2.fullText.setVisibility(View.GONE);
            holder2.statusText.setVisibility(View.GONE);
        }
        // A null key skips this check, an empty key marks every slot applicable, and any other key
        // greys slots whose deal keys do not contain it.
        if(dealKey != null){
            if(dealKey.isEmpty()){
                isNotApplicable = false;
            }else if(slot.getDealKeys() == null || !slot.getDealKeys().contains(dealKey)){
                isNotApplicable = greyOut(holder2);
            }else{
                isNotApplicable = false;
                // A slot that carries the chosen deal hides its dot and is not greyed.
                holder2.dealDot.setVisibility(View.GONE);
            }
        }

        final boolean unavailable = isUnavailable;
        final boolean notApplicable =isNotApplicable;
        holder2.itemView.setOnClickListener(new DealSlotClickListener(this,
                unavailable,
                slot,
                notApplicable,
                holder2,
                position));

        // The selected slot's styling overrides whatever state was set above
        if (selectedPosition != -1 && position == selectedPosition) {
            holder2.itemView.setBackgroundResource(BackgroundRes.selected_deal_bg);
            holder2.timeText.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_color_white));
            // Only the full label is hidden here. A status sub-text stays visible, and the click
            // listener still gets the flags worked out above.
            holder2.fullText.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }

    /**
     * Unlike the date adapter's version, this also resets the background. It always returns true
     * so callers can assign it to their flag.
     */
    public final boolean greyOut(DealSlotViewHolder holder2) {
        holder2.itemView.setBackgroundResource(BackgroundRes.unselected_bg);
        holder2.timeText.setTextColor(ResourceUtils.getColorById(ColorRes.color_text_grey));
        holder2.dealDot.setVisibility(View.GONE);
        return true;
    }

    public DealSlotViewHolder inflateHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.timeslot_grid_item_deals, parent, false);
        return new DealSlotViewHolder(view);
    }

    public class DealSlotViewHolder extends RecyclerView.ViewHolder {

        public IconFont dealDot;
        public NitroTextView timeText;
        public NitroTextView fullText;
        public NitroTextView statusText;

        public DealSlotViewHolder(View view) {
            super(view);
            timeText = (NitroTextView) view.findViewById(ResourceIds.tv_timeslot);
            fullText = (NitroTextView) view.findViewById(ResourceIds.tv_res_full);
            dealDot = (IconFont) view.findViewById(ResourceIds.icon_deal_dot);
            statusText = (NitroTextView) view.findViewById(ResourceIds.tv_res_status_1);
        }
    }

    /**
     * This interface has no methods. DealSlotClickListener casts an instance to
     * SlotAdapterListener to reach its fragment.
     */
    public interface DealSlotCallback {}

}
