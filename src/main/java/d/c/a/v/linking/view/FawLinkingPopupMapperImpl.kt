/*
 * Converts a FawLinkingModelPopupModel into ordered recycler rows for the linking sheet. The rows
 * run: centered title and first subtitle, a centered image sized from baseSize, the second
 * subtitle, one button per action, and finally a start-aligned notice. Each null part is skipped,
 * and a response of any other type yields an empty list.
 */
package d.c.a.v.linking.view

import android.view.Gravity
import d.b.b.a.q.zbutton.ZButtonItemData
import d.b.b.a.q.zimage.ZImageViewItemData
import com.application.zomato.R
import com.application.zomato.privolia.fawlinking.network.FawLinkingModelPopupModel
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.lib.data.zimageview.ZImageViewItemRendererData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class FawLinkingPopupMapperImpl(
    private val baseSize: Int,
    imageWidthRatio: Double,
    imageHeightRatio: Double
) : FawLinkingPopupMapper {

    /**
     * For example, with baseSize 1000 and ratios 0.5 and 0.8, the width is 500 and the height is
     * 1000 * 0.5 * 0.8 = 400. Both values are truncated to Int when the image row is built.
     */
    private val imageWidth = baseSize * imageWidthRatio
    private val imageHeight = baseSize * imageWidthRatio * imageHeightRatio

    override fun mapResponse(response: Any): List<UniversalRvData> {
        val list = mutableListOf<UniversalRvData>()
        with(response) {
            // The type check smart-casts the receiver for the rest of the block. return@with
            // leaves only the with block, so the empty list is still returned.
            if (!(this is FawLinkingModelPopupModel)) {
                return@with
            }

            modelContent?.title?.let { list.add(createTextItem(it, Gravity.CENTER)) }
            modelContent?.subtitle1?.let { list.add(createTextItem(it, Gravity.CENTER)) }
            // The image row sets no width or height type and uses the computed pixel size, and a
            // null url becomes an empty string.
            modelContent?.image?.let { image ->
                list.add(
                    ZImageViewItemRendererData(
                        ZImageViewItemData(
                            widthType = null, heightType = null, width = imageWidth.toInt(),
                            height = imageHeight.toInt(),
                            imageURL = image.url.orEmpty(),
                            layoutConfigData = LayoutConfigData(
                                paddingTop = R.dimen.sushi_spacing_femto,
                                paddingBottom = R.dimen.sushi_spacing_femto,
                                gravity = Gravity.CENTER,
                                layoutGravity = Gravity.CENTER
                            )
                        )
                    )
                )
            }

            modelContent?.subtitle2?.let { list.add(createTextItem(it, Gravity.CENTER)) }

            // Each action becomes a large button, in list order. Missing text becomes empty and a
            // missing color falls back to red 400, while type, icons and click action are passed
            // through unchanged.
            actions?.forEach { buttonData ->
                with(buttonData) {
                    list.add(
                        ZButtonItemRendererData(
                            ZButtonItemData(
                                widthType = -1,
                                heightType = -2,
                                buttonType = type,
                                buttonDimension = "large",
                                text = TextData(text ?: "", null, null),
                                prefixIcon = prefixIcon,
                                action = clickAction,
                                buttonColor = color ?: ColorData("red", "400"),
                                strokeColor = null,
                                suffixIcon = suffixIcon,
                                layoutConfigData = LayoutConfigData(
                                    paddingEnd = R.dimen.sushi_spacing_extra,
                                    marginStart = R.dimen.sushi_spacing_base,
                                    marginEnd = R.dimen.sushi_spacing_base
                                )
                            )
                        )
                    )
                }
            }

            // The notice is added last and aligned to the start rather than centered.
            notice?.let {
                list.add(createTextItem(it, Gravity.START))
            }
        }
        return list
    }

    /**
     * Builds a text row with extra horizontal padding and base vertical padding, and applies the
     * given gravity to both the text and its placement.
     */
    private fun createTextItem(textItem: TextData, gravity: Int): ZTextViewItemRendererData {
        return ZTextViewItemRendererData(
            ZTextViewItemData(
                text = textItem,
                layoutConfigData = LayoutConfigData(
                    paddingStart = R.dimen.sushi_spacing_extra,
                    paddingEnd = R.dimen.sushi_spacing_extra,
                    paddingTop = R.dimen.sushi_spacing_base,
                    paddingBottom = R.dimen.sushi_spacing_base,
                    gravity = gravity,
                    layoutGravity = gravity
                )
            )
        )
    }


}
