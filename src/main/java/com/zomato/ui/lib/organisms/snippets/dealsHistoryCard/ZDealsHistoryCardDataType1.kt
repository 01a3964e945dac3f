/*
 * Holds the content for a deal history card: a restaurant header, a title, a tag, two plain
 * subtitles, one composite subtitle, a button, a rating, a card action and optional spacing. All
 * properties are read-only and default to null, so an empty instance is valid and serves as the
 * view's starting state. Spacing values are computed by ViewUtils2 from this object each time they
 * are read.
 */
package com.zomato.ui.lib.organisms.snippets.dealsHistoryCard

import app.common.base.utils.view.ext.ViewUtils2
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.deals.type1.CompositeTextLabel
import com.zomato.ui.lib.organisms.snippets.resHeader.basic.ZResHeaderData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ZDealsHistoryCardDataType1(
    val resHeader: ZResHeaderData? = null,
    val dealTitle: ZTextData? = null,
    val tagData: ZTagData? = null,
    val dealSubtitle1: ZTextData? = null,
    val dealSubtitle2: ZTextData? = null,
    val dealCompositeSubtitle1: CompositeTextLabel? = null,
    val button: ButtonData? = null,
    val rating : Int ?= null,
    val cardActionItemData:ActionItemData?=null,
    override val spacingConfiguration: SpacingConfiguration? = null
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder {
    /**
     * None of the four spacing getters caches its value, so each read calls ViewUtils2 again.
     */
    override val bottomSpacing: Int get() = ViewUtils2.getBottomSpacing(this)

    override val topSpacing: Int get() = ViewUtils2.getTopSpacing(this)

    override val leftSpacing: Int get() = ViewUtils2.getLeftSpacing(this)

    override val rightSpacing: Int get() = ViewUtils2.getRightSpacing(this)
}
