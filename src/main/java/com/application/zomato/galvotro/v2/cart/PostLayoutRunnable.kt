package com.application.zomato.galvotro.v2.cart

import android.view.View

/**
 * Posted after layout in sheet mode: the sheet takes the width fraction of the screen.
 */
class PostLayoutRunnable(val cart: BottomSheetGalvotroCart, val view: View) : Runnable {
  override fun run() {
    view.layoutParams?.let { params ->
      params.width = cart.getSheetWidth()
      view.layoutParams = params
    }
  }
}
