/*
 * Describes a second ticket card layout with a title, five subtitle lines, a QR string, a
 * background colour and spacing. Unlike the first type, it extends BaseSnippetData and has no
 * click action of its own.
 */
package com.application.zomato.galvotro.v2.galvotroSnippets

import app.utils.ViewUtils2
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ZLTicketCardDataType2(
    val type: String? = null,
    val title: ZTextData? = null,
    val subtitle1: ZTextData? = null,
    val subtitle2: ZTextData? = null,
    val subtitle3: ZTextData? = null,
    val subtitle4: ZTextData? = null,
    val subtitle5: ZTextData? = null,
    val qrCode: String? = null,
    val bgColor: ZColorData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null
) : BaseSnippetData(),UniversalRvData, SpacingConfigurationHolder {

    /**
     * Recomputed on each read through ViewUtils2 with this object; the right, left and bottom
     * getters follow the same pattern, so no spacing value is cached.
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
