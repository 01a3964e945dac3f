package com.library.zomato.ordering.menucart.datafetcher

import com.zomato.library.payments.promos.ZVoucher

/**
 * Each getter may return null, and callers must handle a missing provider.
 */
interface CartDataProvider {
    fun getZomatoCreditDataProvider(): ZomatoCreditDataProvider?

    fun getPaymentDataProvider(): PaymentDataProvider?

    fun getInstructionDataProvider(): InstructionDataProvider?

    fun getExtraUserResDataProvider(): ExtraUserResDataProvider?

    fun getOfferDataProvider(): OfferDataProvider?

    fun getCartVoucherDataProvider(): CartVoucherDataProvider?

    fun getGoldDataProvider(): GoldDataProvider?


    interface ZomatoCreditDataProvider {
        // Credits have three separate flags: whether they are allowed, applied automatically, or
        // used on this cart.
        fun canUseZomatoCredits(): Boolean

        fun autoApplyZCredits(): Boolean

        fun shouldUseZomatoCredits(): Boolean
    }

    interface PaymentDataProvider {
        val paymentMethodId: String?

        val selectedPaymentName: String?

        val selectedPaymentType: String?

        val selectedPaymentBalance: Double

        val voucher: ZVoucher?
    }

    interface InstructionDataProvider {
        val instruction: String?
    }

    interface ExtraUserResDataProvider {
        val selectedContactId: String?

        val userPhone: String?

        val vendorID: String?

        val venderAuthkey: String?

        val addressID: String?

        val userName: String?

        val restaurantID: String?
    }

    interface OfferDataProvider {
        val offerPopupImpressionList: List<String>
    }

    interface CartVoucherDataProvider {
        val isPromoApplied: Boolean

        val isPromoTyped: Boolean

        val isPromoCancelled: Boolean
        /**
         * The only writable state here; the other promo fields are read-only through this
         * interface.
         */
        fun setPromoCancelled(isPromoCancelled: Boolean)

        /**
         * Non-null, unlike voucherCode, so an absent entry has to be given as a string.
         */
        val promoCodeEntered: String

        val voucherCode: String?
    }

    interface GoldDataProvider {
        val isGoldApplied: Boolean
    }
}
