package com.application.zomato.zomatoPay.success.zomatoPaySnippets

import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The amount row of the pay-success page (TextLottieSnippetRenderer): pre-title, title and
 * subtitle texts, an image on the right, and the purchase animation, played when animate is
 * non-null and non-zero.
 */
class TextLottieSnippetDataType1(
    val preTitle: ZTextData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val animate: Int? = null,
    val rightImageData: ImageData? = null,
    val layoutConfigData: LayoutConfigData? = null
) : UniversalRvData
