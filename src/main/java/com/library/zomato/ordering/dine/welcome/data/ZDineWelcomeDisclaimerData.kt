/*
 * getFromNetworkData accepts null and still returns an instance, passing a null title and bgColor
 * on to ZTextData.create and ZColorData.create.
 */
package com.library.zomato.ordering.dine.welcome.data

import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData

class ZDineWelcomeDisclaimerData (
    val disclaimerTitle: ZTextData? = null,
    val disclaimerBgColor: ZColorData? = null
) {
    companion object {
        fun getFromNetworkData(data: DineWelcomeDisclaimerData?) =
            ZDineWelcomeDisclaimerData(
                ZTextData.create(23, data?.title),
                ZColorData.create(data?.bgColor)
            )
    }
}
