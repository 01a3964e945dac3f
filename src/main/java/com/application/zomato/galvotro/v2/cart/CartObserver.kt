package com.application.zomato.galvotro.v2.cart

import androidx.lifecycle.Observer
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Success shows the cart rows; loading keeps the list hidden under the loader; an error leaves the
 * loader overlay up (tapping it fetches again) and shows the message.
 */
class CartObserver(val cart: BottomSheetGalvotroCart) : Observer<Resource<List<UniversalRvData>>> {
  override fun onChanged(resource: Resource<List<UniversalRvData>>?) {
    when (resource?.status) {
      Resource.Status.SUCCESS -> {
        cart.setLoadingState(true, true)
        cart.showItems(resource?.data.orEmpty())
      }
      Resource.Status.LOADING -> cart.setLoadingState(false, false)
      Resource.Status.ERROR -> cart.showToast(resource?.message)
      null -> {}
    }
  }
}
