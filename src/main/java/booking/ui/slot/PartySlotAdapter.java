/*
 * Binds a list of party sizes into a RecyclerView and adds one extra item, labelled one more than
 * the largest listed size with a plus sign. Listed sizes get the selection highlight, deal dot,
 * full label and deal-key greying, and each gets a PartySlotClickListener with its state. The
 * extra item always uses unselected styling and opens the large-party dialog through
 * PartyCallClickListener. selectedPosition is written by PartySlotClickListener and read here on
 * every rebind.
 */
package booking.ui.slot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.android.book.data.BookingItemModelData;
import com.zomato.android.book.models.PartySlot;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.callbacks3.ValueListener;
import app.common.booking.kit.BackgroundRes;
import app.booking.ColorRes;
import app.booking.LayoutIds;
import app.booking.ResourceIds;
import app.resources3.ResourceUtils;

import java.util.ArrayList;

public class PartySlotAdapter extends RecyclerView.Adapter {

    /**
     * PartyCallClickListener reads its phone list, and PartyCallDialogListener passes it to
     * listener on the positive button.
     */
    public BookingItemModelData bookingData;
    public int selectedPosition = -1;
    public String dealKey;
    /**
     * This may be null; PartyCallDialogListener checks it before calling.
     */
    public PartySlotListener listener;
    public ArrayList<PartySlot> slots;
    /**
     * Receives the PartySlot chosen through PartySlotClickListener.
     */
    public ValueListener dialogHost;

    public PartySlotAdapter(ArrayList<PartySlot> slots,
                            String dealKey,
                            BookingItemModelData bookingData,
                            ValueListener dialogHost,
                            PartySlotListener listener) {
        this.slots = slots;
        this.dealKey = dealKey;
        this.bookingData = bookingData;
        this.dialogHost = dialogHost;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The extra item is counted only when sizes are listed, so slots must not be null.
        return slots.isEmpty() ? 0 : slots.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PartySlotViewHolder holder2 = (PartySlotViewHolder) holder;
        int guests;
        // The extra last item stands for parties larger than the biggest listed size
        if (position == slots.size()) {
            // Reads the previous slot, which exists since the extra item needs listed sizes; a
            // largest size of 8 shows "9+".
            guests = slots.get(position - 1).getSize() + 1;
            // The extra item is never highlighted, because selectedPosition is not checked on this
            // path.
            holder2.guestNumber.setText(guests+"+");
            holder2.dealDot.setVisibility(View.GONE);

            holder2.itemView.setOnClickListener(new PartyCallClickListener(this, holder2));

            holder2.itemView.setBackgroundResource(BackgroundRes.unselected_bg);
            holder2.guestNumber.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_color_black));

            // The early return skips the selection, status and deal logic below, which would index
            // past the end of the list.
            return;
        }

        if (selectedPosition != -1 && position == selectedPosition) {
            holder2.itemView.setBackgroundResource(BackgroundRes.selected_deal_bg);
            holder2.guestNumber.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_color_white));
        } else {
            holder2.itemView.setBackgroundResource(BackgroundRes.unselected_bg);
            holder2.guestNumber.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_color_black));
        }

        final PartySlot slot = slots.get(position);
        holder2.guestNumber.setText(String.valueOf(slot.getSize()));

        boolean isAvailable = false;
        boolean isNotApplicable = false;

        if(slot.getDealKeys() != null && !slot.getDealKeys().isEmpty()) {
            holder2.dealDot.setVisibility(View.VISIBLE);
        } else {
            holder2.dealDot.setVisibility(View.GONE);
        }
        // For status 0, the local flag named isAvailable is set to true, and greyOut also returns
        // true. So full sizes pass true as the listener's available argument and other sizes pass
        // false.
        if (slot.getStatus() == 0) {
            isAvailable = true;
            holder2.fullText.setVisibility(View.VISIBLE);
            isAvailable = greyOut(holder2);
        } else {
            holder2.fullText.setVisibility(View.GONE);
        }
        // A null key skips this check, an empty key marks every size applicable, and any other key
        // greys sizes whose deal keys do not contain it.
        if(dealKey != null){
            if( dealKey.isEmpty()){
                isNotApplicable = false;
            }else if(slot.getDealKeys() == null || !slot.getDealKeys().contains(dealKey)){
                isNotApplicable = greyOut(holder2);
            }else{
                isNotApplicable = false;
                // A size that carries the chosen deal hides its dot and is not greyed.
                holder2.dealDot.setVisibility(View.GONE);
            }
        }

        holder2.itemView.setOnClickListener(new PartySlotClickListener(this,
                isAvailable, isNotApplicable, holder2, position, slot));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }

    /**
     * Resets the background, greys the number and hides the dot. It always returns true so callers
     * can assign it to their flag.
     */
    public final boolean greyOut(PartySlotViewHolder holder2) {
        holder2.itemView.setBackgroundResource(BackgroundRes.unselected_bg);
        holder2.guestNumber.setTextColor(ResourceUtils.getColorById(ColorRes.color_text_grey));
        holder2.dealDot.setVisibility(View.GONE);
        return true;
    }

    public PartySlotViewHolder inflateHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.guest_no_item, parent, false);
        return new PartySlotViewHolder(view);
    }

    public class PartySlotViewHolder extends RecyclerView.ViewHolder {

        public IconFont dealDot;
        public NitroTextView guestNumber;
        public NitroTextView fullText;

        public PartySlotViewHolder(View itemView) {
            super(itemView);
            guestNumber = (NitroTextView) itemView.findViewById(ResourceIds.tv_guest_number);
            dealDot = (IconFont) itemView.findViewById(ResourceIds.icon_deal_dot);
            fullText = (NitroTextView) itemView.findViewById(ResourceIds.tv_res_full);
        }
    }

    /**
     * Called by PartyCallDialogListener with the booking data when the large-party dialog's
     * positive button is tapped.
     */
    public interface PartySlotListener {
        void onSlotSelected(BookingItemModelData bookingItemModelData);
    }
}
