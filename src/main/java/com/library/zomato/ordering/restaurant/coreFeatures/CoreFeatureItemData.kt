/*
 * Immutable holder of a title, subtitle, image and type string, with the companion defining named
 * string values for type.
 */
package com.library.zomato.ordering.restaurant.coreFeatures

import com.zomato.ui.lib.data.image.ImageData

class CoreFeatureItemData(
    val title: String?,
    val subtitle: String?,
    val imageUri: ImageData?,
    val type: String?
) {

    companion object {
        const val HYGIENE = "HYGIENE"
        const val LIVESTREAM = "LIVESTREAM"
        const val TAMPER_PROOF = "TAMPER_PROOF"
        const val ELSAVO = "ELSAVO"
    }
}
