/*
 * Exposes cart state section by section through nested provider interfaces. Each section is
 * reached by a getter that may return null, so callers must null-check each provider before
 * reading it. Every member is a read-only query except the promo-cancelled setter.
 */
package com.library.zomato.ordering.menucart.datafetcher

import com.zomato.library.payments.promos.ZVoucher

interface CartDataProvider {
    fun getZomatoCreditDataProvider(): ZomatoCreditDataProvider?

    fun getPaymentDataProvider(): PaymentDataProvider?

    fun getInstructionDataProvider(): InstructionDataProvider?

    fun getExtraUserResDataProvider(): ExtraUserResDataProvider?

    fun getOfferDataProvider(): OfferDataProvider?

    fun getCartVoucherDataProvider(): CartVoucherDataProvider?

    fun getGoldDataProvider(): GoldDataProvider?


    interface ZomatoCreditDataProvider {
        fun canUseZomatoCredits(): Boolean

        fun autoApplyZCredits(): Boolean

        fun shouldUseZomatoCredits(): Boolean
    }

    /**
     * The balance is a non-null Double, while the id, name and type may be null.
     */
    interface PaymentDataProvider {
        fun getPaymentMethodId(): String?

        fun getSelectedPaymentName(): String?

        fun getSelectedPaymentType(): String?

        fun getSelectedPaymentBalance(): Double

        fun getVoucher(): ZVoucher?
    }

    interface InstructionDataProvider {
        fun getInstruction(): String?
    }

    interface ExtraUserResDataProvider {
        fun getSelectedContactId(): String?

        fun getUserPhone(): String?

        fun getVendorID(): String?

        fun getVenderAuthkey(): String?

        fun getAddressID(): String?

        fun getUserName(): String?

        fun getRestaurantID(): String?
    }

    interface OfferDataProvider {
        /**
         * The list is non-null, so callers can iterate it without a check.
         */
        fun getOfferPopupImpressionList(): List<String>
    }

    interface CartVoucherDataProvider {
        fun isPromoApplied(): Boolean

        fun isPromoTyped(): Boolean

        fun isPromoCancelled(): Boolean
        /**
         * This is the only setter across these interfaces and is paired with isPromoCancelled.
         */
        fun setPromoCancelled(isPromoCancelled: Boolean)

        /**
         * The code the user typed, null or empty when none.
         */
        fun getPromoCodeEntered(): String?

        fun getVoucherCode(): String?
    }

    interface GoldDataProvider {
        fun isGoldApplied(): Boolean
    }
}
