package com.application.zomato.galvotro.v2.cart

import app.snippet.support.BackgroundColorable
import app.snippet.support.ColorItemDecoration
import d.k.d.j.e.k.r0

/**
 * Row background colours for the cart list: null when the position is out of range, the item has
 * no background colour, or the sheet has no context.
 */
class CartScrollListener(val cart: BottomSheetGalvotroCart) : ColorItemDecoration.ColorProvider {
  override fun getColor(position: Int): Int? {
    return (cart.adapter.items.getOrNull(position) as? BackgroundColorable)
      ?.bgColor
      ?.let { bkgColor ->
        cart.context?.let { context ->
          r0.W0(context, bkgColor)
        }
      }
  }
}
