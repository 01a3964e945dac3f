/*
 * Opens a bottom sheet dialog fully expanded as soon as it is shown, by setting the sheet's
 * behavior to the expanded state; any other dialog is ignored.
 */
package app.cart.adapter;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.library.zomato.ordering.nitro.cart.cartBase.BaseBottomsheetCart;

import app.view.ids.ViewIds;

public class BottomSheetExpander implements DialogInterface.OnShowListener {

    /**
     * The cart argument is accepted but not stored.
     */
    public BottomSheetExpander(BaseBottomsheetCart cart) {

    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (dialog instanceof BottomSheetDialog) {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(ViewIds.design_bottom_sheet);
            // The sheet view comes from the dialog's design_bottom_sheet id, and this lookup must
            // find it.
            com.google.android.material.bottomsheet.BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
