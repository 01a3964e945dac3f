/*
 * Reports deal-related taps by passing an event name, page, element and id taken from the deal
 * enums to y.E1 or y.D1. Every public function wraps its call in executeAsync, so the caller
 * returns immediately and a thrown failure never reaches it. Functions that take a nullable page
 * send nothing when the page is null. The others either fix the page themselves or require a
 * non-null one. Integer restaurant ids are converted with toString, so 42 becomes "42".
 */
package com.application.zomato.deals

import b3.a0.y
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Runs the block in a coroutine; any failure is only printed.
internal fun executeAsync(block: () -> Unit) {
    // GlobalScope ties the coroutine to no caller lifecycle, so it can outlive the screen that
    // started it. Separate calls run concurrently, so their events are not guaranteed to arrive in
    // call order.
    GlobalScope.launch {
        // Catching Throwable stops a failing call from crashing the process, whatever its type.
        try {
            block()
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
    }
}

/**
 * The page is always Cart, whatever screen the caller is on.
 */
fun trackActionChangedPayment(triggerIdentifier: String, resId: Int) {
    executeAsync {
        y.E1(name = DealEventName.CHANGED_PAYMENT.value,
            pageName = DealTriggerPage.Cart.value,
            element = triggerIdentifier,
            uniqueClickId = resId.toString())
    }
}

fun trackActionOpenChat(triggerPage: DealTriggerPage?, triggerIdentifier: String, resId: Int) {
    executeAsync {
        // The null check runs inside the coroutine, so a null page still launches a coroutine but
        // sends nothing.
        triggerPage?.let {
            y.E1(name = DealEventName.CHAT.value,
                pageName = it.value,
                element = triggerIdentifier,
                uniqueClickId = resId.toString())
        }
    }
}

/**
 * The page is fixed to Unlock.
 */
fun trackCancelPurchaseTap(triggerIdentifier: String, resId: Int) {
    executeAsync {
        y.E1(name = DealEventName.CANCEL_PURCHASE.value,
            pageName = DealTriggerPage.Unlock.value,
            element = triggerIdentifier,
            uniqueClickId = resId.toString())
    }
}

/**
 * The page is non-null here, so this call always sends.
 */
fun trackGetTheDealTap(triggerPage: DealTriggerPage, triggerIdentifier: String, resId: Int) {
    executeAsync {
        y.E1(name = DealEventName.GET_THE_DEAL.value,
            pageName = triggerPage.value,
            element = triggerIdentifier,
            uniqueClickId = resId.toString())
    }
}

/**
 * The id is already a String and is passed through unchanged. The page is fixed to PaymentDetails.
 */
fun trackInvoiceOnEmailTap(triggerIdentifier: String, resId: String) {
    executeAsync {
        y.E1(name = DealEventName.INVOICE_ON_EMAIL.value,
            pageName = DealTriggerPage.PaymentDetails.value,
            element = triggerIdentifier,
            uniqueClickId = resId)
    }
}

fun trackMoreDetailsTap(triggerPage: DealTriggerPage?, triggerIdentifier: String, resId: Int) {
    executeAsync {
        triggerPage?.let {
            y.E1(name = DealEventName.MORE_DETAILS.value,
                pageName = it.value,
                element = triggerIdentifier,
                uniqueClickId = resId.toString())
        }
    }
}

/**
 * Unlike the E1 calls, this passes the enum constants themselves rather than their value strings.
 * The page is fixed to Cart and the identifier to PAY_BUTTON_CLICKED.
 */
fun trackPayTap(resId: Int) {
    executeAsync {
        y.D1(eventName = DealEventName.PAY,
            pageName = DealTriggerPage.Cart,
            triggerIdentifier = DealTriggerIdentifier.PAY_BUTTON_CLICKED,
            uniqueId = resId.toString())
    }
}

fun trackPaymentDetailsTap(triggerPage: DealTriggerPage?, triggerIdentifier: String, resId: Int) {
    executeAsync {
        triggerPage?.let {
            y.E1(name = DealEventName.PAYMENT_DETAILS.value,
                pageName = it.value,
                element = triggerIdentifier,
                uniqueClickId = resId.toString())
        }
    }
}

/**
 * Same shape as trackPayTap, with the Restaurant page and RES_DEAL_CARD_TAP.
 */
fun trackResDealCardTap(resId: Int) {
    executeAsync {
        y.D1(eventName = DealEventName.RES_DEAL_CARD,
            pageName = DealTriggerPage.Restaurant,
            triggerIdentifier = DealTriggerIdentifier.RES_DEAL_CARD_TAP,
            uniqueId = resId.toString())
    }
}

fun trackTermsConditionsTap(triggerPage: DealTriggerPage?, triggerIdentifier: String, resId: Int) {
    executeAsync {
        // A null page skips the event silently.
        triggerPage?.let {
            y.E1(name = DealEventName.TERMS_CONDITIONS.value,
                pageName = it.value,
                element = triggerIdentifier,
                uniqueClickId = resId.toString())
        }
    }
}

/**
 * The page is required, unlike the nullable-page variants, so every call sends an event.
 */
fun trackUnlockDealTap(triggerPage: DealTriggerPage, triggerIdentifier: String, resId: Int) {
    executeAsync {
        y.E1(name = DealEventName.UNLOCK_DEAL.value,
            pageName = triggerPage.value,
            element = triggerIdentifier,
            uniqueClickId = resId.toString())
    }
}
