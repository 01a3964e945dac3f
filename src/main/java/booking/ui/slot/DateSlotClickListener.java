/*
 * Handles a tap on one date in the DateSlotAdapter strip, using availability and showNotApplicable
 * fixed when the listener was built. All actions sit under the unavailable branch. With
 * showNotApplicable set, the tap shows a "deal not applicable" showcase. Without it, a tap on a
 * new index moves adapter.selectedPosition, redraws the strip and, when the slot exists, sends a
 * MedioDataModel to adapter.listener.onValue.
 */
package booking.ui.slot;

import android.view.View;

import com.zomato.android.book.models.DateSlot;
import com.zomato.android.book.models.MedioDataModel;

import app.booking.ColorRes;
import app.booking.ResourceDrawables;
import app.resources3.ResourceUtils;
import app.ui.dialog.ShowcaseData2;
import app.ui.dialog.ShowcaseDialogs;

import java.util.Date;

public class DateSlotClickListener implements View.OnClickListener {
    public final DateSlotAdapter adapter;
    public final boolean available;
    public final boolean showNotApplicable;
    public final DateSlotAdapter.DateViewHolder holder;
    public final int slotIndex;
    public final Date date;

    public DateSlotClickListener(DateSlotAdapter adapter, boolean available, boolean showNotApplicable, DateSlotAdapter.DateViewHolder holder, int slotIndex, Date date) {
        this.adapter = adapter;
        this.available = available;
        this.showNotApplicable = showNotApplicable;
        this.holder = holder;
        this.slotIndex = slotIndex;
        this.date = date;
    }

    @Override
    public void onClick(View v) {
        if (!available) {
            if (showNotApplicable) {
                ShowcaseData2 showcaseData = new ShowcaseData2();
                showcaseData.title = "";
                showcaseData.description = ResourceUtils.getString(ResourceDrawables.deal_not_applicable);
                showcaseData.actionText = ResourceUtils.getString(ResourceDrawables.ok);
                showcaseData.actionTextColor = ResourceUtils.getColorById(ColorRes.color_red);
                // The dialog is shown from the row's own context and leaves the current selection
                // unchanged.
                ShowcaseDialogs.showShowcase(holder.itemView.getContext(), null, showcaseData).show();
            }
            else {
                // A tap on the already-selected index does nothing, so onValue is not sent twice;
                // for example, with selection 3, tapping 3 is ignored and tapping 5 selects 5.
                if (adapter.selectedPosition != slotIndex) {
                    DateSlot slot = adapter.dateSlots.get(slotIndex);
                    adapter.selectedPosition = slotIndex;
                    // The strip is redrawn before the slot's data is checked, so a
                    // null slot still moves the selection.
                    adapter.notifyDataSetChanged();
                    if (slot != null) {
                        // The date comes from the value captured for this row when the listener
                        // was built, while the guest-size bounds come from the slot's minimum and
                        // maximum party size.
                        MedioDataModel medioDataModel = new MedioDataModel();
                        medioDataModel.setDate(date);
                        medioDataModel.setMinGuestSize(slot.getMinPartySize());
                        medioDataModel.setMaxGuestSize(slot.getMaxPartySize());
                        adapter.listener.onValue(medioDataModel);
                    }
                }
            }
        }
    }

}
