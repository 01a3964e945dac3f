/*
 * Holds up to two optional buttons for a ticket card, together with spacing; either button or both
 * may be null.
 */
package com.application.zomato.galvotro.v2.galvotroSnippets

import app.utils.ViewUtils2
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ZLTicketCardFooterData (
    val buttonData1: ButtonData? = null,
    val buttonData2: ButtonData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null
): BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder {

    /**
     * All four spacing values are computed on demand through ViewUtils2 from this object, so a
     * change in what the helper reads shows up on the next access.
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
