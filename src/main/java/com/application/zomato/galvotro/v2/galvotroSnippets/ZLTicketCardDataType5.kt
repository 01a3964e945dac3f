/*
 * Holds five optional text fields and a background ColorData for a ticket card, plus spacing. Its
 * texts match the fourth type's with bottomRightSubtitle added, and the icon gives way to a
 * colour.
 */
package com.application.zomato.galvotro.v2.galvotroSnippets

import app.utils.ViewUtils2
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ZLTicketCardDataType5(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val rightTitle: ZTextData? = null,
    val rightSubtitle: ZTextData? = null,
    val bottomRightSubtitle: ZTextData? = null,
    val backgroundColor: ColorData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder {

    /**
     * Not backed by a field: each read calls ViewUtils2 afresh, as the three getters below also
     * do.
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
