package com.application.zomato.galvotro.v2.cart

import androidx.lifecycle.Observer
import com.zomato.commons.network.Resource

/**
 * The view model acts on each order status itself; this observer only covers the request: the
 * loader while it runs, and on a failed request the list and cart button back with the message.
 */
class OrderStatusObserver<T>(val cart: BottomSheetGalvotroCart) : Observer<Resource<T>> {
  override fun onChanged(resource: Resource<T>?) {
    when (resource?.status) {
      Resource.Status.LOADING -> cart.setLoadingState(false, false)
      Resource.Status.ERROR -> {
        cart.setLoadingState(true, true)
        cart.showToast(resource?.message)
      }
      else -> {}
    }
  }
}
