/*
 * Holds the content for a deal card: a network payload, an image, a title, a description, two
 * composite subtitles and an optional spacing configuration. Every property defaults to null, so a
 * no-argument instance is valid, and the view uses one as its starting state. The four spacing
 * values are not stored and are recomputed by ViewUtils2 from this object on each read.
 */
package com.zomato.ui.lib.organisms.snippets.deals.type2

import app.common.base.utils.view.ext.ViewUtils2
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.deals.type1.CompositeTextLabel
import com.zomato.ui.lib.organisms.snippets.deals.type1.DealsCardNetworkData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ZDealCardDataType2(
    val networkDealData: DealsCardNetworkData? = null,
    var image: ZImageData? = null,
    var title: ZTextData? = null,
    var description: ZTextData? = null,
    var compositeSubtitle1: CompositeTextLabel? = null,
    var compositeSubtitle2: CompositeTextLabel? = null,
    override val spacingConfiguration: SpacingConfiguration? = null
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder {
    /**
     * Each getter passes this whole object to ViewUtils2, so a changed spacingConfiguration shows
     * up on the next read.
     */
    override val bottomSpacing: Int get() = ViewUtils2.getBottomSpacing(this)

    override val topSpacing: Int get() = ViewUtils2.getTopSpacing(this)

    override val leftSpacing: Int get() = ViewUtils2.getLeftSpacing(this)

    override val rightSpacing: Int get() = ViewUtils2.getRightSpacing(this)
}
