/*
 * Appends button and text renderer entries to a caller's UniversalRvData list, and each entry
 * wraps the item data with an optional background colour. addTextRenderer delegates to
 * buildTextRenderer, so a text renderer built for direct use and one appended to a list are made
 * the same way. A null colour is passed straight through to the renderer.
 */
package app.restaurant.holders

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.b.b.a.q.zbutton.ZButtonItemData

class ZButtonBuilder {

    companion object {

        /**
         * The list is changed in place, and entries are added at its end in call order.
         */
        fun addButtonRenderer(
            zButtonItemData: ZButtonItemData,
            rendererDataList: ArrayList<UniversalRvData>,
            bgColorData: ColorData? = null
        ) {
            rendererDataList.add (
                ZButtonItemRendererData(zButtonItemData, bgColorData)
            )
        }

        fun addTextRenderer(
            zTextViewItemData: ZTextViewItemData,
            rendererDataList: ArrayList<UniversalRvData>,
            bgColorData: ColorData? = null
        ) {
            rendererDataList.add (buildTextRenderer (zTextViewItemData, bgColorData))
        }

        fun buildTextRenderer (zTextViewItemData: ZTextViewItemData, bgColorData: ColorData? = null): ZTextViewItemRendererData {
            return ZTextViewItemRendererData(zTextViewItemData, bgColor = bgColorData)
        }
    }
}
