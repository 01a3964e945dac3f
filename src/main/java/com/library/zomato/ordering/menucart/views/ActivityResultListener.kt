/*
 * Routes each activity result that reaches the cart screen to the cart view model or its
 * repository, choosing a branch by request code and sometimes by result code. Nothing happens when
 * the fragment has no cartViewModel. Promo, contact and cancelled-payment results store values on
 * the repository and recalculate the cart. Payment results are parsed by the payment client. Order
 * SDK results place the order, handle the stored response or report a failure. After any branch,
 * or none, onActivityResultHandled is called.
 */
package com.library.zomato.ordering.menucart.views

import android.app.Activity
import android.os.Bundle
import menucart.view.model.ActivityResult
import com.library.zomato.ordering.menucart.repo.OrderCustomErrorCodes
import com.library.zomato.ordering.menucart.repo.OrderStates
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import d.k.d.j.e.k.r0

/**
 * Implements the function type (ActivityResult) -> Unit, so an instance can be passed wherever a
 * result callback lambda is expected.
 */
class ActivityResultListener(private val fragment: CartFragment) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // When cartViewModel is null, the whole result is dropped, including the final
        // onActivityResultHandled call.
        fragment.cartViewModel?.let {
            val requestCode = result.requestCode
            val resultCode = result.resultCode
            val data = result.data
            val extras: Bundle? = data?.extras
            // A when with no subject takes the first true condition; request codes that match no
            // branch go straight to the closing call.
            when {
                // Stores the promo code and whether it was typed, then recalculates the cart.
                // Results with null extras or no "promocode" key change nothing.
                requestCode == 103 -> {
                    if (extras != null) {
                        if (extras.containsKey("promocode")) {
                            val promocode: String = extras.getString("promocode")!!
                            val del = extras.getBoolean("promotyped")

                            it.cartRepo.cartVoucherDataProvider.promocode = promocode
                            it.cartRepo.cartVoucherDataProvider.promoTyped = del

                            it.cartRepo.calculateCart()
                        }
                    }
                }
                // The elvis operator treats missing extras or a missing flag as false, so a 102
                // result without a completed verification matches no branch.
                requestCode == 102 && data?.extras?.getBoolean("phone_verification_complete", false) ?: false -> {
                    it.cartRepo.orderDetails.updatePersonalDetails()
                    (data?.getSerializableExtra("extra_user_address") as? AddressResultModel)?.let { addressResultModel ->
                        it.cartRepo.setSelectedLocation(addressResultModel)
                    }
                    // The verification event is reset only after the personal details and the
                    // optional address have been applied.
                    it.cartRepo.phoneVerificationEvent.value = null
                }

                // A 301 result with null extras matches no branch. A missing "contact_id" stores
                // null as the selected contact before the cart is recalculated.
                requestCode == 301 && extras != null -> {
                    val selectedPhoneNumber =
                        extras.getString("contact_id")
                    it.cartRepo.selectedContactId = selectedPhoneNumber

                    it.cartRepo.calculateCart()
                }

                // Acts only on RESULT_OK with data. The 901 branch below also recalculates the
                // cart on cancel.
                requestCode == 900 -> {
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        it.handlePaymentResult(it.paymentClient.parsePaymentResult(data))
                    }
                }

                requestCode == 901 -> {
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            if (data != null) {
                                it.handlePaymentResult(it.paymentClient.parsePaymentResult(data))
                            }
                        }
                        Activity.RESULT_CANCELED -> {
                            it.cartRepo.calculateCart()
                        }
                    }
                }

                requestCode == 401 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // This is null when data or the extra is absent, and the null is still
                        // passed on.
                        val postBackParams = data?.getStringExtra("delivery_postback_params")
                        it.onPostbackParamsReceived(postBackParams)
                    }
                }

                // Other result codes do nothing here and in the 903 branch.
                requestCode == 902 -> {
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            it.cartRepo.makeOrder(orderStates = OrderStates.MAKE_ORDER)
                        }
                        Activity.RESULT_CANCELED -> {
                            it.cartRepo.handleOrderFailure(OrderCustomErrorCodes.CANCELLED_FROM_PAYMENTS_SDK)
                        }
                    }
                }

                requestCode == 903 -> {
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            // paymentCompleted is posted before the stored order response is
                            // handled. With no stored response, failure is reported instead.
                            it.cartRepo.paymentCompleted.postValue(true)
                            it.cartRepo.orderResponse?.let { response ->
                                it.cartRepo.handleOrderResponse(response)
                            } ?: run {
                                it.cartRepo.handleOrderFailure("")
                            }
                        }
                        Activity.RESULT_CANCELED -> {
                            it.cartRepo.handleOrderFailure(OrderCustomErrorCodes.CANCELLED_FROM_PAYMENTS_SDK)
                        }
                    }
                }

                // Forwarded whatever the result code is.
                requestCode == 104 -> {
                    it.onCartActivityResult()
                }
            }

            // runs regardless of the request and result codes
            it.onActivityResultHandled()
        }
    }
}
