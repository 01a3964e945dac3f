/*
 * Holds a card's required title and optional subtitle and images. CardFactory builds one from an
 * integer.
 */
package d.b.b.b.g1.card

import com.zomato.ui.lib.data.image.ImageData

class CardData(
    i: Int,
    val title: String,
    val subtitle: String? = null,
    val leftImage: ImageData? = null,
    val rightImage: ImageData? = null
) {

    interface CardFactory {
        /**
         * Callers must handle a null result.
         */
        fun createCard(i: Int): CardData?
    }

}
