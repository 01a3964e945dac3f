/*
 * Describes a Lottie animation item for a recycler list: autoplay and looping flags, a repeat
 * mode, a background colour, and several optional places to load the animation from.
 */
package com.application.zomato.deals.dealsListing.view.snippets

import com.airbnb.lottie.parser.moshi.JsonReader
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.snippet.support.BackgroundColorable

/**
 * rawRes, assetName, jsonString, reader and url are all optional, and the shown code does not say
 * which one wins when several are set.
 */
class ZLottieAnimationData(
    val autoPlay: Boolean = true,
    val loop: Boolean = true,
    val repeatMode: Int = 1,
    val rawRes: Int? = null,
    val assetName: String?= null,
    val jsonString: String? = null,
    val cacheKey: String? = null,
    val reader: JsonReader ?= null,
    val url: String? = null,
    override var bgColor: ColorData? = null
) : UniversalRvData, BackgroundColorable
