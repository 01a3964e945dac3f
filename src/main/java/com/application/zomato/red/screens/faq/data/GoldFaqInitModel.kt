/*
 * It is Serializable so it can go in intent extras and fragment argument bundles.
 */
package com.application.zomato.red.screens.faq.data

import java.io.Serializable

class GoldFaqInitModel(
    val cityId: String?,
    val faqId: String?,
    val countryId: Int?,
    val type: GalvotroHomePageType
) : Serializable
