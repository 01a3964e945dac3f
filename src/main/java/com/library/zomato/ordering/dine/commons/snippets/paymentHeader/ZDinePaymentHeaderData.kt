package com.library.zomato.ordering.dine.commons.snippets.paymentHeader

import com.library.zomato.ordering.dine.commons.snippets.lottieSnippet.LottieSnippetData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import java.io.Serializable

/**
 * What ZDinePaymentHeaderView shows: its background, the restaurant's payment info and bill row,
 * a lottie banner, the pending users' block and the server's padding. A null part hides its block.
 */
data class ZDinePaymentHeaderData(
    val bgColor: ZColorData? = null,
    val resPaymentInfo: ZDinePaymentHeaderResPaymentInfo? = null,
    val resBillInfo: ZDinePaymentHeaderResBillInfoItem? = null,
    val banner: ZDinePaymentHeaderBanner? = null,
    val paymentPendingUserInfo: ZDinePaymentPaymentPendingUserInfo? = null,
    val layoutConfigData: LayoutConfigData? = null,
) : Serializable

/** The restaurant's payment info: three texts and an image, or an animation in its place (animate). */
data class ZDinePaymentHeaderResPaymentInfo(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val subtitle2: ZTextData? = null,
    val image: ZImageData? = null,
    val animate: Boolean = false,
) : Serializable

/** The header's banner: a lottie snippet, shown only when present. */
data class ZDinePaymentHeaderBanner(
    val lottieSnippetData: LottieSnippetData? = null,
) : Serializable
