/*
 * Turns server models for the payment success screen into recycler-view data: an optional info
 * header snippet, a payment detail text snippet with fixed margins, and a spacing configuration
 * built from dimension resources. The class holds no state, so its methods can be called in any
 * order, and each call returns a new object.
 */
package app.lornevio.success.curator

import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.lorneVio.success.models.LorneVioPaymentDetail
import com.application.zomato.lorneVio.success.models.LorneVioSuccessInfoHeaderData
import com.application.zomato.zomatoPay.success.zomatoPaySnippets.ZomatoPayInfoHeaderData
import com.application.zomato.zomatoPay.success.zomatoPaySnippets.ZomatoPayTextSnippetType3Data
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class PaySuccessCurator {

    /**
     * Top, end and bottom default to the base spacing and start defaults to null, so a side left
     * out or passed as null reports Int.MIN_VALUE. End is mapped to rightSpacing and start to
     * leftSpacing.
     */
    fun getSpacingConfiguration(
        top: Int? = R.dimen.sushi_spacing_base,
        end: Int? = R.dimen.sushi_spacing_base,
        bottom: Int? = R.dimen.sushi_spacing_base,
        start: Int? = null
    ): SpacingConfiguration = object : SpacingConfiguration {
        // The values are dimension resources; SpacingConfiguration gives pixels, and Int.MIN_VALUE
        // (no spacing of its own) for a side left null.
        override val topSpacing: Int get() = top?.let { ResourceUtils.getDimensionPixelOffset2(it) } ?: Int.MIN_VALUE
        // Each getter calls ResourceUtils again on every read, because nothing is cached in the
        // object.
        override val bottomSpacing: Int get() = bottom?.let { ResourceUtils.getDimensionPixelOffset2(it) } ?: Int.MIN_VALUE
        override val rightSpacing: Int get() = end?.let { ResourceUtils.getDimensionPixelOffset2(it) } ?: Int.MIN_VALUE
        override val leftSpacing: Int get() = start?.let { ResourceUtils.getDimensionPixelOffset2(it) } ?: Int.MIN_VALUE
    }

    /**
     * Returns null when no header data is given; otherwise the header's title and background color
     * go into a ZomatoPayInfoHeaderData.
     */
    fun createInfoHeader(data: LorneVioSuccessInfoHeaderData?): UniversalRvData? =
        data?.let { infoHeader ->
            ZomatoPayInfoHeaderData(
                title = ZTextData.create(23, infoHeader.title, defaultTextColorAttr = 16842806),
                bgColor = ZColorData.create(infoHeader.infoHeaderBgColor)
            )
        }

    /**
     * Always returns a snippet, even when the title or subtitles are null, since they are passed
     * to ZTextData.create as given. The margins are dimension resource ids, not pixels: page-side
     * spacing on both sides, base spacing above and macro spacing below.
     */
    fun createPaymentDetail(paymentDetail: LorneVioPaymentDetail): UniversalRvData =
        ZomatoPayTextSnippetType3Data(
            titleData = ZTextData.create(34, paymentDetail.title),
            subtitleData1 = ZTextData.create(21, paymentDetail.subtitle1),
            subtitleData2 = ZTextData.create(35, paymentDetail.subtitle2),
            layoutConfigData = LayoutConfigData(
                marginTop = R.dimen.sushi_spacing_base,
                marginBottom = R.dimen.sushi_spacing_macro,
                marginStart = R.dimen.sushi_spacing_page_side,
                marginEnd = R.dimen.sushi_spacing_page_side
            )
        )
}
