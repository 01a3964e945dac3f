/*
 * Carries data for a ticket card with a title, subtitle, image, one button, a background colour
 * and spacing. Every parameter defaults to null, including the Boolean and Int ones, so an absent
 * value stays distinct from false or zero.
 */
package com.application.zomato.galvotro.v2.galvotroSnippets

import app.utils.ViewUtils2
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * bgColor here is typed as ColorData, not the ZColorData used by the first two ticket types.
 */
class ZLTicketCardDataType3(
    val type: String? = null,
    val isSponsor: Boolean? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val imageData: ZImageData? = null,
    val buttonData: ButtonData? = null,
    val bgColor: ColorData? = null,
    val titleMaxLine: Int? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder {

    /**
     * Like the other three spacing getters, this one is evaluated on every access through
     * ViewUtils2 and not stored.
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
