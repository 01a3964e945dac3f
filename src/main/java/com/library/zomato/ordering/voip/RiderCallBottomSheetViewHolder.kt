/*
 * Finds the rider-call sheet's phone-call, free-call and cancel buttons once, when the holder is
 * built from the inflated view.
 */
package com.library.zomato.ordering.voip

import android.view.View
import com.library.zomato.ordering.R

/**
 * The three buttons of the layout_calling_options sheet.
 */
class RiderCallBottomSheetViewHolder(view: View) {
    /**
     * The view must hold all three ids, because a missing one makes construction throw, as these
     * properties are non-null.
     */
    val callViaPhoneButton: View = view.findViewById(R.id.rider_phone_call)
    val freeInternetCallButton: View = view.findViewById(R.id.rider_free_call)
    val cancelButton: View = view.findViewById(R.id.cancel_button)
}
