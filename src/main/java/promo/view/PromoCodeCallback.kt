/*
 * Receiver for a promo code to apply, together with an isManual flag.
 */
package promo.view

interface PromoCodeCallback {
    fun applyPromoCode(promoCode: String, isManual: Boolean)
}
