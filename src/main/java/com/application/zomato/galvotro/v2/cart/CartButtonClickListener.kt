package com.application.zomato.galvotro.v2.cart

import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType

/**
 * Both parts of the cart button run the action the view model set with the button's text.
 */
class CartButtonClickListener(val cart: BottomSheetGalvotroCart) : NewCartButton.CartActionListener {
  override fun onNextAction(nextActionType: NextActionType, cartButtonData: NewCartButton.CartButtonData?) {
    onCheckoutClicked()
  }

  override fun onCheckoutClicked() {
    cart.viewModel.clickListener?.onClick(cart.view)
  }
}
