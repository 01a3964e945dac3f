/*
 * The header's middle part: a background image and a list of benefit items. Either one may be
 * null.
 */
package com.application.zomato.pro.planPage.domain

import com.zomato.ui.lib.data.text.ZImageData
import java.io.Serializable

data class ZProPlanPageHeaderMiddleContainer(
     val bgImage: ZImageData? = null,
      val items: List<ZProPlanPageBenefitsItemData>? = null
): Serializable {
    companion object{}
}
