/*
 * Callback that turns a Resource.Status into a cart refresh, or an error or loading post on the
 * repository's resourceLiveData, and does nothing while cartViewModel is null.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.commons.network.Resource

class CartFragmentSetupObservers5 (private val fragment: CartFragment): Function1<Resource.Status, Unit> {
    override fun invoke(status : Resource.Status) {
         fragment.cartViewModel?.apply {
             // Status by position: 0 refreshes the cart, 1 posts an error, 2 posts loading
             when (status.ordinal) {
                 // Matching on ordinal ties each branch to the enum's declaration order, so
                 // reordering Resource.Status changes which branch runs; ordinals above 2 do
                 // nothing.
                 0 -> {
                     cartRepo.refreshCart()
                     pendingRefresh = false
                 }
                 1 -> cartRepo.resourceLiveData.postValue(Resource.error("", null))
                 2 -> cartRepo.resourceLiveData.postValue(Resource.loading(null))
             }
         }
    }
}
