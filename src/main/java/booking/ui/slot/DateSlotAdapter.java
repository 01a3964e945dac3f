/*
 * Shows the date slots held by BookingSlotManager as a row of day and date labels. It marks the
 * selected date, dates with deals, full dates and dates that lack the chosen deal key. The adapter
 * decides each row's look from selectedPosition, the slot's status and its deal keys. It then
 * gives the row a DateSlotClickListener that holds the position, the parsed Date and two flags,
 * unavailable and not applicable. selectedPosition is read on every bind, so whoever changes it
 * must rebind the rows for the highlight to move.
 */
package booking.ui.slot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.android.book.models.DateSlot;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.callbacks3.ValueListener;
import app.booking.finder.BookingSlotManager;
import app.common.booking.kit.BackgroundRes;
import app.booking.ColorRes;
import app.booking.LayoutIds;
import app.booking.ResourceDrawables;
import app.booking.ResourceIds;
import app.booking.util.DateFormatter;
import app.resources3.ResourceUtils;
import app.ui.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DateSlotAdapter extends RecyclerView.Adapter {

    /**
     * This is the same list object that BookingSlotManager's dateSlots held when the adapter was
     * built. Changes to its contents show up after a notify call, but a later reassignment of the
     * manager's field does not.
     */
    public ArrayList<DateSlot> dateSlots;
    public final ValueListener listener;
    /**
     * -1 means no date is selected; any other value is compared with the bound position.
     */
    public int selectedPosition = -1;
    /**
     * A null key skips the deal check, an empty key treats every date as applicable, and any other
     * key greys out dates whose deal keys do not contain it.
     */
    public String dealKey;

    public DateSlotAdapter(String dealKey, ValueListener listener) {
        BookingSlotManager bookingManager = BookingSlotManager.getInstance();
        this.dateSlots = bookingManager.dateSlots;
        this.dealKey = dealKey;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list reads as zero rows, so no bind runs.
        return dateSlots == null ? 0 : dateSlots.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DateViewHolder holder2 = (DateViewHolder) holder;
        // The selection colours are set first. A later greyOut call can overwrite them, so a
        // selected full date ends with grey text on the selected background.
        if (selectedPosition != -1 && position == selectedPosition) {
            holder2.itemView.setBackgroundResource(BackgroundRes.selected_deal_bg);
            holder2.dayText.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_color_white));
            holder2.dateText.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_color_white));
        } else {
            holder2.itemView.setBackgroundResource(BackgroundRes.unselected_bg);
            holder2.dayText.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_color_dark_grey));
            holder2.dateText.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_color_black));
        }
        // The slot's date string must match the year-month-day pattern. The parsed Date feeds the
        // day label, the date label and the click listener.
        Date date = DateFormatter.parseDate("yyyy-MM-dd", dateSlots.get(position).getDateString());
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Year and day-of-year are both compared, so only the current date reads as today and
        // only the next calendar day, even across a year boundary, reads as tomorrow.
        Calendar today = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        if (cal.get(Calendar.YEAR) == today.get(Calendar.YEAR) && cal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
            holder2.dayText.setText(ResourceUtils.getString(ResourceDrawables.date_today));
        } else if (cal.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR) && cal.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR)) {
            holder2.dayText.setText(ResourceUtils.getString(ResourceDrawables.date_tomorrow));
        } else {
            // Any date other than today or tomorrow shows its full weekday name through the EEEE
            // pattern.
            String formattedDate = DateFormatter.formatDate("EEEE", date);
            holder2.dayText.setText(formattedDate);
        }
        // The d MMM pattern gives the day number without padding and a short month name.
        final String dateString = DateFormatter.formatDate("d MMM", date);
        holder2.dateText.setText(dateString);

        // The dot shows when the slot lists at least one deal key; a null or empty list hides it.
        if (dateSlots.get(position).getDealKeys() != null && !dateSlots.get(position).getDealKeys().isEmpty()) {
            holder2.dealDot.setVisibility(View.VISIBLE);
        } else {
            holder2.dealDot.setVisibility(View.GONE);
        }

        boolean isUnavailable = false;
        boolean isNotApplicable = false;
        // Status 0 takes the full-date path. greyOut returns true, so isUnavailable stays true
        // after both assignments.
        if (dateSlots.get(position).getStatus() == 0) {
            isUnavailable = true;
            // A full date shows day and date together in the day label
            String full = CommonUtils.concat3(holder2.dayText.getText().toString()," ",dateString);
            holder2.dayText.setText(full);
            holder2.dateText.setVisibility(View.GONE);
            holder2.fullText.setVisibility(View.VISIBLE);
            isUnavailable = greyOut(holder2);
        } else {
            holder2.fullText.setVisibility(View.GONE);
            holder2.dateText.setVisibility(View.VISIBLE);
        }
        // The deal check runs after the status check, so a full date can be flagged both
        // unavailable and not applicable.
        if(dealKey != null){
           if(dealKey.isEmpty()){
             isNotApplicable = false;
           }else if(dateSlots.get(position).getDealKeys() == null || !dateSlots.get(position).getDealKeys().contains(dealKey)){
             isNotApplicable = greyOut(holder2);
           }else{
               isNotApplicable = false;
               // A date that carries the chosen deal hides its dot and is not greyed.
               holder2.dealDot.setVisibility(View.GONE);
           }
        }
        final boolean unavailable = isUnavailable;
        final boolean notApplicable =isNotApplicable;
        // The listener gets the flags, the holder, the position and the parsed Date, all fixed at
        // this bind.
        holder2.itemView.setOnClickListener(new DateSlotClickListener(this,
                unavailable,
                notApplicable,
                holder2,
                position,
                date));
    }

    /**
     * Greys both labels and hides the deal dot but leaves the background as it was. It always
     * returns true, so callers assign its result straight to their flag.
     */
    public final boolean greyOut(DateViewHolder holder2) {
        holder2.dayText.setTextColor(ResourceUtils.getColorById(ColorRes.color_text_grey));
        holder2.dateText.setTextColor(ResourceUtils.getColorById(ColorRes.color_text_grey));
        holder2.dealDot.setVisibility(View.GONE);
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypes) {
        return inflateHolder(parent);
    }

    public DateViewHolder inflateHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.rv_item_date, parent, false);
        return new DateViewHolder(view);
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {

        public final NitroTextView dateText;
        public final NitroTextView dayText;
        public final NitroTextView fullText;
        public final IconFont dealDot;

        public DateViewHolder(View view) {
            super(view);
            dayText = (NitroTextView) view.findViewById(ResourceIds.tv_day);
            dateText = (NitroTextView) view.findViewById(ResourceIds.tv_date);
            dealDot = (IconFont) view.findViewById(ResourceIds.icon_deal_dot);
            fullText = (NitroTextView) view.findViewById(ResourceIds.tv_res_full);
        }
    }
}
