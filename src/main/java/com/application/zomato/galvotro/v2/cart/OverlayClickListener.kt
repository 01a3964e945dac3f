package com.application.zomato.galvotro.v2.cart

import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData

/**
 * Tapping the overlay (loading or error) fetches the cart again.
 */
class OverlayClickListener(val cart: BottomSheetGalvotroCart) : CyraVio.OverlayClickListener<CyraVioData> {
  override fun onOverlayClick(overlayData: CyraVioData) {
    cart.viewModel.repository.fetchCartData()
  }
}
