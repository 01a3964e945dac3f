/*
 * Holds the fields of one ticket card: six text lines, an image, a QR payload string, an id, a
 * click action, a colour and spacing. Every parameter is nullable with a null default, so a
 * no-argument instance is valid, and ZLTicketCardType1 starts from exactly that before any data is
 * bound.
 */
package com.application.zomato.galvotro.v2.galvotroSnippets

import app.utils.ViewUtils2
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * clickAction overrides the member inherited from InteractiveBaseSnippetData, and
 * spacingConfiguration satisfies SpacingConfigurationHolder.
 */
class ZLTicketCardDataType1(
    val imageData: ZImageData? = null,
    val ticketTitle: ZTextData? = null,
    val ticketSubtitle1: ZTextData? = null,
    val ticketSubtitle2: ZTextData? = null,
    val qrCodeData: String? = null,
    val ticketId: String? = null,
    val ticketSubtitle3: ZTextData? = null,
    val ticketSubtitle4: ZTextData? = null,
    val ticketSubtitle5: ZTextData? = null,
    override val clickAction: ActionItemData? = null,
    val type: String? = null,
    val bgColor: ZColorData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null
) : InteractiveBaseSnippetData(), UniversalRvData, SpacingConfigurationHolder {

    /**
     * Has no backing field: every read passes this object to ViewUtils2 again, and the three
     * getters below work the same way.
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
