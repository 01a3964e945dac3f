package com.application.zomato.zomaland.v2.curator

import com.application.zomato.zomaland.v2.data.ZLFullTicketCardData
import com.application.zomato.zomaland.v2.galvotroSnippets.ZLTicketCardDataType3
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

object TicketPageCurator {
    /**
     * Maps ticket data to the type-3 card, with title and subtitle as styled text.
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
                override fun getTopSpacing(): Int {
                    return Int.MIN_VALUE
                }

                override fun getLeftSpacing(): Int {
                    return Int.MIN_VALUE
                }

                override fun getRightSpacing(): Int {
                    return Int.MIN_VALUE
                }

                override fun getBottomSpacing(): Int {
                    return Int.MIN_VALUE
                }
            }
        )
    }
}
