/*
 * Holds four optional text fields and an optional icon for a ticket card, plus spacing. It has no
 * colour, button or QR field.
 */
package com.application.zomato.galvotro.v2.galvotroSnippets

import app.utils.ViewUtils2
import com.zomato.ui.lib.data.text.ZIconData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ZLTicketCardDataType4(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val rightTitle: ZTextData? = null,
    val rightSubtitle: ZTextData? = null,
    val iconData: ZIconData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder {

    /**
     * Derived on each read by passing this object to ViewUtils2; the right, left and bottom
     * getters do the same, so nothing is stored.
     */
    override val topSpacing: Int get() {
        return ViewUtils2.getTopSpacing(this)
    }

    override val rightSpacing: Int get() {
        return ViewUtils2.getRightSpacing(this)
    }

    override val leftSpacing: Int get() {
        return ViewUtils2.getLeftSpacing(this)
    }

    override val bottomSpacing: Int get() {
        return ViewUtils2.getBottomSpacing(this)
    }
}
