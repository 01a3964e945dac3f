/*
 * Defines cart and order error cases. Each one supplies a numeric code string and a message that
 * ends in " #" plus that code. The default, null-payments-SDK and make-payment-failure cases use
 * the shared error_message string resource. The others use fixed English text that names the
 * failing step.
 */
package com.library.zomato.ordering.menucart.repo

import app.resources3.ResourceUtils
import app.view.ids.StringRes

/**
 * Codes in the 15000s cover temp-cart, calculate-cart and payment-SDK default failures. Codes in
 * the 10000s cover the general default and payment-SDK outcomes. No two constants share a code.
 */
enum class OrderCustomErrorCodes {
    /**
     * Message example: the error_message text followed by " #15001".
     */
    TEMP_CART_ERROR_DEFAULT {
        override fun errorMessage(): String {
            return ResourceUtils.getString(StringRes.error_message) + " #" +  errorCode()
        }

        override fun errorCode(): String {
            return "15001"
        }

    },
    TEMP_CART_ERROR_CALCULATE_API {
        override fun errorMessage(): String {
            return "Calculate Cart API Failure #" + errorCode()
        }

        override fun errorCode(): String {
            return "15002"
        }
    },

    TEMP_CART_ERROR_CALCULATE_API_PAYMENTS_NULL {
        override fun errorMessage(): String {
            return "Calculate Cart API returning null Payments Data #" + errorCode()
        }

        override fun errorCode(): String {
            return "15003"
        }
    },

    TEMP_CART_ERROR_PAYMENTS_SDK_DEFAULT {
        override fun errorMessage(): String {
            return "Payments SDK: DefaultPayments API Failure #" + errorCode()
        }

        override fun errorCode(): String {
            return "15004"
        }
    },

    TEMP_CART_ERROR_CALCULATE_API_CODE{
        override fun errorMessage(): String {
            return "Calculate Cart Code Variable Failure #" + errorCode()
        }

        override fun errorCode(): String {
            return "15005"
        }
    },

    DEFAULT_ERROR {
        override fun errorMessage(): String {
            return ResourceUtils.getString(StringRes.error_message) + " #" +  errorCode()
        }

        override fun errorCode(): String {
            return "10009"
        }

    },

    /**
     * The only constant for a cancelled payment. Its message is fixed English text, not the string
     * resource.
     */
    CANCELLED_FROM_PAYMENTS_SDK {
        override fun errorMessage(): String {
            return "Payment Cancelled #" + errorCode()
        }

        override fun errorCode(): String {
            return "10010"
        }
    },

    /**
     * Same message text as DEFAULT_ERROR apart from the code, so only 10011 tells the two apart.
     */
    PAYMENTS_SDK_RETURNS_NULL{
        override fun errorMessage(): String {
            return ResourceUtils.getString(StringRes.error_message) + " #" +  errorCode()
        }

        override fun errorCode(): String {
            return "10011"
        }
    },

    PAYMENTS_SDK_MAKE_PAYMENT_FAILURE{
        override fun errorMessage(): String {
            return ResourceUtils.getString(StringRes.error_message) + " #" +  errorCode()
        }

        override fun errorCode(): String {
            return "10012"
        }
    };

    /**
     * Every constant overrides both methods, and each errorMessage builds its suffix by calling
     * its own errorCode.
     */
    abstract fun errorMessage(): String
    abstract fun errorCode(): String

}
