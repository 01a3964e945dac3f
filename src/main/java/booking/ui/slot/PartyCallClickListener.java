/*
 * Handles a tap on the extra plus item of PartySlotAdapter by opening a PermissionDialog about
 * reserving for a large party. The positive button label depends on the booking data's phone list.
 * Both buttons go to a PartyCallDialogListener tied to the same adapter.
 */
package booking.ui.slot;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.ui.dialog.PermissionDialog;
import app.booking.ResourceDrawables;
import app.resources3.ResourceUtils;

public class PartyCallClickListener implements View.OnClickListener {

    public final PartySlotAdapter adapter;
    public final PartySlotAdapter.PartySlotViewHolder holder;

    public PartyCallClickListener(PartySlotAdapter adapter, PartySlotAdapter.PartySlotViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        final Context viewContext = holder.itemView.getContext();
        // The positive button offers a call only when the first phone number is present; a
        // missing or empty phone list reads OK.
        String positiveString = adapter.bookingData.getPhoneList() != null
                && adapter.bookingData.getPhoneList().size() > 0
                && !TextUtils.isEmpty(adapter.bookingData.getPhoneList().get(0))
                ? ResourceUtils.getString(ResourceDrawables.dialog_call)
                : ResourceUtils.getString(ResourceDrawables.ok);

        final PermissionDialog.Builder builder = new PermissionDialog.Builder(viewContext);
        // The builder's fields are set directly, so the strings are resolved here instead of
        // passed as resource ids.
        builder.message = ResourceUtils.getString(ResourceDrawables.reserve_large_party);
        builder.positiveText = positiveString;
        // Only the cancel label is upper-cased, using the default locale; the positive label keeps
        // its resource casing.
        builder.negativeText = ResourceUtils.getString(ResourceDrawables.cancel).toUpperCase();
        builder.clickListener = new PartyCallDialogListener(adapter);
        builder.show();
    }

}
