/*
 * Handles a tap on a listed party size, using flags fixed at bind time. It acts only when the
 * available flag is false, which PartySlotAdapter passes for sizes whose status is not 0. In that
 * case, a size that lacks the chosen deal opens a deal-not-applicable showcase. Any other such
 * size becomes the selection and is sent to the adapter's dialogHost.
 */
package booking.ui.slot;

import android.app.Dialog;
import android.view.View;

import com.zomato.android.book.models.PartySlot;

import app.booking.ColorRes;
import app.booking.ResourceDrawables;
import app.resources3.ResourceUtils;
import app.ui.dialog.ShowcaseData2;
import app.ui.dialog.ShowcaseDialogs;

public class PartySlotClickListener implements View.OnClickListener {

    public final boolean available;
    public final boolean notApplicable;
    public final PartySlotAdapter.PartySlotViewHolder holder;
    public final int position;
    public final PartySlot slot;
    public final PartySlotAdapter adapter;

    public PartySlotClickListener(PartySlotAdapter adapter,
                                  boolean available,
                                  boolean notApplicable,
                                  PartySlotAdapter.PartySlotViewHolder holder2,
                                  int position,
                                  PartySlot slot) {
        this.adapter = adapter;
        this.available = available;
        this.notApplicable = notApplicable;
        this.holder = holder2;
        this.position = position;
        this.slot = slot;
    }

    @Override
    public void onClick(View view) {
        if (!available) {
            if (notApplicable) {
                ShowcaseData2 showcaseData = new ShowcaseData2();
                showcaseData.title = "";
                showcaseData.description = ResourceUtils.getString(ResourceDrawables.deal_not_applicable);
                showcaseData.actionText = ResourceUtils.getString(ResourceDrawables.ok);
                showcaseData.actionTextColor = ResourceUtils.getColorById(ColorRes.color_red);
                Dialog dialog = ShowcaseDialogs.showShowcase(holder.itemView.getContext(), null, showcaseData);
                // If showShowcase returns null, nothing is shown.
                if (dialog != null) {
                    dialog.show();
                }
                // Returning here keeps a non-applicable size from becoming the selection.
                return;
            }
            // Tapping the size that is already selected does nothing, so dialogHost is not told
            // twice.
            if (adapter.selectedPosition != position) {
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                adapter.dialogHost.onValue(slot);
            }
        }
    }

}
