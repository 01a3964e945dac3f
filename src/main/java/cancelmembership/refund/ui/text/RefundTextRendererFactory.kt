/*
 * Builds renderer data for a text view item by wrapping the given text in ZTextData with the
 * chosen text type and color.
 */
package cancelmembership.refund.ui.text

import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData

class RefundTextRendererFactory {

    fun createRendererData(type: Int,
                           textData: TextData,
                           imageOverlayColor: Int): ZTextViewItemRendererData {
        // The value passed as imageOverlayColor becomes the text color; no other field of the item
        // data is set here.
        return ZTextViewItemRendererData(
                ZTextViewItemData(
                        textData = ZTextData.create(
                                typeOfText = type,
                                data = textData,
                                textColor = imageOverlayColor
                        )
                )
        )
    }

}
