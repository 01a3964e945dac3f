/*
 * Serializable verification outcome returned to the caller, with landingPage defaulting to empty.
 */
package com.zomato.library.payments.verification.data

import java.io.Serializable

class PaymentVerificationCommModel(val status: Boolean, val message: String,
                                   val trackId: String, val landingPage: String = ""): Serializable
