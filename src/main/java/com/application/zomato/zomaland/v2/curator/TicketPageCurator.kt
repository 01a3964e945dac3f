/*
 * Converts a ZLFullTicketCardData into the ZLTicketCardDataType3 snippet model. Type, sponsor
 * flag, button data and background colour pass through unchanged. The title and subtitle are
 * wrapped as ZTextData, and the image is converted with fromImageData.
 */
package com.application.zomato.zomaland.v2.curator

import com.application.zomato.galvotro.v2.data.ZLFullTicketCardData
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardDataType3
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

object TicketPageCurator {
    /**
     * Each call builds a new snippet and a new anonymous spacing object. The object holds no
     * state.
     */
    fun curateTicketCard(data: ZLFullTicketCardData): ZLTicketCardDataType3 {
        return ZLTicketCardDataType3(
            data.type,
            data.isSponsor,
            ZTextData.Companion.create(23, data.title, textColorAttr = android.R.attr.textColorPrimary),
            ZTextData.Companion.create(21, data.subtitle, textColorAttr = android.R.attr.textColorSecondary),
            ZImageData.Companion.fromImageData(data.imageData),
            data.buttonData,
            data.bgColor,
            spacingConfiguration = object : SpacingConfiguration {
                override val topSpacing: Int get() {
                    return Int.MIN_VALUE
                }

                override val leftSpacing: Int get() {
                    return Int.MIN_VALUE
                }

                override val rightSpacing: Int get() {
                    return Int.MIN_VALUE
                }

                override val bottomSpacing: Int get() {
                    return Int.MIN_VALUE
                }
            }
        )
    }
}
