/*
 * Holds what one type-1 deal card shows in a recycler list: an image, texts, subtitles, two
 * buttons, a composite footer and two background colors. Display values arrive through the
 * constructor and are copied into mutable properties, so they can be swapped after the card is
 * built. The network payload and the spacing configuration stay read-only.
 */
package com.zomato.ui.lib.organisms.snippets.deals.type1

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import d.k.d.j.e.k.r0

class ZDealCardDataType1(
    val networkDealData: DealsCardNetworkData? = null,
    image: ZImageData? = null,
    title: ZTextData? = null,
    description: ZTextData? = null,
    subtitle1: ZTextData? = null,
    verticalSubtitles: List<String>? = null,
    button2: ButtonData? = null,
    button: TwoTextButtonData? = null,
    footerCompositeText: CompositeTextLabel? = null,
    bgColorFooter: ZColorData? = null,
    bgColorSubtitle1: ZColorData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder {

    /**
     * Plain constructor parameters are gone after construction, so these initializers are the only
     * place that keeps the values.
     */
    var image: ZImageData? = image

    var title: ZTextData? = title

    var button2: ButtonData? = button2

    var description: ZTextData? = description

    var subtitle1: ZTextData? = subtitle1

    var verticalSubtitles: List<String>? = verticalSubtitles

    var button: TwoTextButtonData? = button

    var footerCompositeText: CompositeTextLabel? = footerCompositeText

    var bgColorFooter: ZColorData? = bgColorFooter

    var bgColorSubtitle1: ZColorData? = bgColorSubtitle1

    /**
     * Each side spacing is a getter that calls r0 with this card, so it is worked out again on
     * every read and never stored.
     */
    override val topSpacing: Int get() = r0.T1(this)
    override val bottomSpacing: Int get() = r0.M0(this)
    override val leftSpacing: Int get() = r0.q1(this)
    override val rightSpacing: Int get() = r0.F1(this)

}
