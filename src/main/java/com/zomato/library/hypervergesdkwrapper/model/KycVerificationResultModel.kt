/*
 * Holds a verification outcome as nullable strings, including the score, so numeric values need
 * parsing. Unlike the alert models, it has no Gson annotations.
 */
package com.zomato.library.hypervergesdkwrapper.model

import java.io.Serializable

data class KycVerificationResultModel(
        var verificationType: String? = null,
        var frontImage: String? = null,
        var backImage: String? = null,
        var selfieImage: String? = null,
        var live: String? = null,
        var liveScore: String? = null,
        var transactionId: String? = null,
        var documentType: String? = null) : Serializable
