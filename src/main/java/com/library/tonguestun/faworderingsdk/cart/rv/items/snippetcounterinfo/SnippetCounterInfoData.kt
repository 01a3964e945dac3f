/*
 * Carries one counter's header for the cart list: image URL, title, subtitle, spacing, background
 * and id, all optional.
 */
package com.library.tonguestun.faworderingsdk.cart.rv.items.snippetcounterinfo

import android.graphics.drawable.Drawable

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import snippet.twotext.render.MarginData
import snippet.twotext.render.PaddingData

/**
 * The secondary constructor takes the title first, maps containerPadding and containerBg onto
 * padding and background, and leaves margin and counterId null.
 */
class SnippetCounterInfoData(
    val counterImageUrl: String? = null,
    val counterTitle: String? = null,
    val counterSubTitle: String? = null,
    val padding: PaddingData? = null,
    val margin: MarginData? = null,
    val background: Drawable? = null,
    val counterId: String? = null
) : UniversalRvData {

    /** A counter's header as the cart hands it: its title, subtitle and image, padding and background. */
    constructor(counterTitle: String?, counterSubTitle: String?, counterImageUrl: String?, containerPadding: PaddingData?, containerBg: Drawable?) :
        this(counterImageUrl, counterTitle, counterSubTitle, containerPadding, null, containerBg)
}
