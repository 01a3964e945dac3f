/*
 * Handles a tap on one deal time slot, using flags fixed when the item was bound. An unavailable
 * slot opens a PermissionDialog through the adapter's callback. That dialog offers a call when the
 * restaurant's first phone number is non-empty, and plain OK otherwise. A slot that lacks the
 * chosen deal shows a showcase dialog, and any other slot becomes the adapter's selection. The
 * unavailable branch is checked first, so a slot flagged both ways shows the unavailable dialog.
 */
package booking.ui.slot;

import android.text.TextUtils;
import android.view.View;

import com.zomato.zdatakit.restaurantModals.DealSlot;

import app.booking.ColorRes;
import app.booking.ResourceDrawables;
import app.book.checkavailability.observers.DismissDialogListener;
import app.book.checkavailability.observers.RetryDialogListener;
import app.book.checkavailability.observers.SlotAdapterListener;
import app.resources3.ResourceUtils;
import app.ui.dialog.PermissionDialog;
import app.ui.dialog.ShowcaseData2;
import app.ui.dialog.ShowcaseDialogs;

public class DealSlotClickListener implements View.OnClickListener {

    /**
     * These values are captured at bind time; a data change takes effect only after the adapter
     * rebinds this item.
     */
    public final boolean unavailable;
    public final DealSlotAdapter.DealSlotViewHolder holder;
    public final boolean notApplicable;
    public final int position;
    public final DealSlotAdapter adapter;
    public final DealSlot slot;

    public DealSlotClickListener(DealSlotAdapter adapter,
                                 boolean unavailable,
                                 DealSlot slot,
                                 boolean notApplicable,
                                 DealSlotAdapter.DealSlotViewHolder holder2,
                                 int position) {
        this.adapter = adapter;
        this.unavailable = unavailable;
        this.slot = slot;
        this.notApplicable = notApplicable;
        this.holder = holder2;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (unavailable) {
            DealSlotAdapter.DealSlotCallback dealSlotCallback;
            dealSlotCallback = adapter.callback;
            // With a null callback, a tap on an unavailable slot does nothing.
            if(dealSlotCallback != null){
                // The cast throws ClassCastException if the callback is not a SlotAdapterListener.
                SlotAdapterListener currentDealSlotCallback = (SlotAdapterListener) dealSlotCallback;
                // Without a usable phone number the dialog only offers OK instead of a call
                if(currentDealSlotCallback.fragment.restaurantData.getPhoneList() != null && currentDealSlotCallback.fragment.restaurantData.getPhoneList().size() > 0 && !TextUtils.isEmpty(currentDealSlotCallback.fragment.restaurantData.getPhoneList().get(0))){
                    // Fragment.getActivity returns null once the fragment is detached, and then no
                    // dialog is shown.
                    if(currentDealSlotCallback.fragment.getActivity() != null){
                        final PermissionDialog.Builder builder = new PermissionDialog.Builder(currentDealSlotCallback.fragment.getActivity());
                        builder.setTitle(ResourceDrawables.book_kit_time_slot_unavailable);
                        builder.setMessage(ResourceDrawables.book_kit_time_slot_unavailable_desc);
                        builder.setPositiveButton(ResourceDrawables.dialog_call);
                        builder.setNegativeButton(ResourceDrawables.cancel);
                        // The dialog's buttons go to a RetryDialogListener built around the same
                        // callback.
                        builder.clickListener = new RetryDialogListener(currentDealSlotCallback);
                        builder.show();
                    }
                } else {
                    if(currentDealSlotCallback.fragment.getActivity() != null){
                        final PermissionDialog.Builder builder2 = new PermissionDialog.Builder(currentDealSlotCallback.fragment.getActivity());
                        builder2.setTitle(ResourceDrawables.book_kit_time_slot_unavailable);
                        builder2.setMessage(ResourceDrawables.book_kit_time_slot_unavailable_desc);
                        builder2.setPositiveButton(ResourceDrawables.ok);
                        // With no phone number the dialog has a single OK button, and a
                        // DismissDialogListener handles it.
                        builder2.clickListener = new DismissDialogListener(currentDealSlotCallback);
                        builder2.show();
                    }
                }
            }
        } else if (!notApplicable) {
            // Tapping the slot that is already selected does nothing, so the listener is not told
            // twice.
            if (adapter.selectedPosition != position) {
                adapter.selectedPosition = position;
                // A full rebind is needed so the old selection loses its highlight and the new one
                // gains it.
                adapter.notifyDataSetChanged();
                adapter.listener.onValue(slot);
            }
        } else {
            // The showcase has an empty title, the deal-not-applicable text and a red OK action,
            // built from the item's context.
            ShowcaseData2 showcaseData = new ShowcaseData2();
            showcaseData.title = "";
            showcaseData.description = ResourceUtils.getString(ResourceDrawables.deal_not_applicable);
            showcaseData.actionText = ResourceUtils.getString(ResourceDrawables.ok);
            showcaseData.actionTextColor = ResourceUtils.getColorById(ColorRes.color_red);
            ShowcaseDialogs.showShowcase(holder.itemView.getContext(), null, showcaseData).show();
        }
    }

}
