/*
 * A serializable benefit row with an optional image, a title and a nullable Int separator value.
 * Every field defaults to null.
 */
package com.application.zomato.pro.planPage.domain

import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import java.io.Serializable

data class ZProPlanPageBenefitsItemData(
     val image: ZImageData? = null,
     val title: ZTextData? = null,
    val showBottomSeparator: Int? = null
): Serializable {
    companion object{}
}
