/*
 * Exposes two event streams, one for promo state and one for overlay state.
 */
package promo.presenter

import analytics.SingleLiveEvent

interface PromoStateProvider {
    fun getPromoState(): SingleLiveEvent<Any>
    fun getOverlayState(): SingleLiveEvent<Any>
}
