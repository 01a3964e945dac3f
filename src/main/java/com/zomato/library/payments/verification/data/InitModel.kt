/*
 * Serializable data passed through intent extras; shouldExpireScreen defaults false,
 * landingPageUrl empty.
 */
package com.zomato.library.payments.verification.data

import java.io.Serializable

open class InitModel(val trackId: String, val verificationMessage: String,
                     val shouldExpireScreen: Boolean = false,
                     val landingPageUrl: String = "") : Serializable
