package com.application.zomato.galvotro.v2.cart

import android.view.View

/**
 * The host's dismiss listener is told before the sheet closes.
 */
class CloseClickListener(val cart: BottomSheetGalvotroCart) : View.OnClickListener {
  override fun onClick(v: View?) {
    cart.listener?.onDismiss()
    cart.dismiss()
  }
}
