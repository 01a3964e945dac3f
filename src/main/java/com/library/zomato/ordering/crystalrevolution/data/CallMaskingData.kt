/*
 * Pairs a default number with an optional masked number response and a call type. It has no Gson
 * annotations and is not Serializable.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.library.zomato.ordering.crystalrevolution.data.interactions.MaskCallType
import com.library.zomato.ordering.trackorder.repository.data.MaskedNumberApiResponse

data class CallMaskingData(
    val defaultNumber: String,
    val callMaskingData: MaskedNumberApiResponse?,
    val maskCallType: MaskCallType
)
