/*
 * Converts the network bottom-sheet data into view data. pollDelay and stateButton pass through
 * unchanged, while title, subtitle and image are wrapped by the ZTextData and ZImageData builders.
 */
package com.library.zomato.ordering.dine.welcome.data

import app.library.ordering.core.R
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import java.io.Serializable

class ZDineTableSanitizationPageData (
    val pollDelay: Long? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val image: ZImageData? = null,
    val stateButton: DineTableStateButton? = null
) : Serializable {
    companion object {
        /**
         * The arguments mix positional and named forms. image is named but sits in its own slot,
         * so the positional arguments around it must stay in constructor order.
         */
        fun getFromNetworkData(networkData: DineTableSanitizationPageData) =
            ZDineTableSanitizationPageData (
                networkData.pollDelay,
                ZTextData.create(
                    layoutType = 26,
                    data = networkData.title
                ),
                ZTextData.create(
                    layoutType = 15,
                    data = networkData.subtitle
                ),
                image = ZImageData.fromImageData(networkData.image, placeholderColor = R.color.color_transparent),
                networkData.stateButton
            )
    }
}
