/*
 * A mutable holder for what a cancel dialog shows: how long it stays up, its text, and the
 * address, payment choice, promo code and gold branding of the cart.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import app.payments.bank.model.Marker
import com.library.zomato.ordering.data.PromoCodeData
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import payments.zomato.commons.paymentkitutils.PaymentInstrument

/**
 * Open, with every field a var, so subclasses and callers may change any value after construction;
 * isGoldApplied defaults to false but may still be set to null.
 */
open class CancelDialogData(
    var dialogDisplayTime: Int,
    var displayText: String,
    var address: AddressResultModel? = null,
    var selectedPaymentType: String? = null,
    var selectedPaymentMethod: Marker? = null,
    var paymentMethodModel: PaymentInstrument? = null,
    var promoCode: PromoCodeData? = null,
    var source: String? = null,
    var isGoldApplied: Boolean? = false,
    var goldBrandingText: String? = null
)
