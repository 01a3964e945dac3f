/*
 * Flattens a promo response into recycler rows for the promo list. For each section it adds a
 * header row with the section title and subtitle on a grey background, if the section has a title.
 * It then adds that section's voucher rows with a divider between neighbours. The companion
 * createDivider builds those separators from the divider height, the divider color and base
 * spacing.
 */
package promo.presenter

import android.text.TextUtils
import app.databinding.ColorIds
import app.databinding.ResourceIds
import app.resources3.ResourceUtils
import com.library.tonguestun.faworderingsdk.viewrender.seperator.ViewSeperatorData
import com.library.tonguestun.faworderingsdk.viewrender.snippettwotext.SnippetTwoTextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import promo.remote.model.PromoResponse
import promo.remote.model.PromoSection
import snippet.twotext.render.MarginData
import snippet.twotext.render.PaddingData

class PromoRvDataMapper : RvDataMapper {
    override fun toRvData(rawData: Any?): MutableList<UniversalRvData> {
        val universalDataList: MutableList<UniversalRvData> = mutableListOf()
        // rawData must be a PromoResponse; a null or any other type makes this cast throw a
        // ClassCastException.
        val promoResponse: PromoResponse = rawData as PromoResponse

        // Base spacing is reused as padding on all four sides of every header row.
        val verticalMargin = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)

        promoResponse.vouchers?.sections?.let {
            for (section: PromoSection in it) {
                // TextUtils.isEmpty treats null and empty titles alike; such sections get no
                // header, so a subtitle without a title is never shown.
                if (!TextUtils.isEmpty(section.title)) {
                    val titleData = SnippetTwoTextData(
                        title = ZTextData.create(
                            fontId = 24,
                            text = section.title,
                            colorId = ColorIds.color_absolute_black
                        ),
                        subTitle = ZTextData.create(
                            fontId = 13,
                            text = section.subTitle,
                            colorId = ColorIds.sushi_grey_400
                        ),
                        background = ResourceUtils.getDrawable(ColorIds.sushi_grey_200),
                        padding = PaddingData(verticalMargin, verticalMargin, verticalMargin, verticalMargin)
                    )

                    universalDataList.add(titleData)
                }

                // A null voucher list adds nothing. Example: three vouchers give voucher, divider,
                // voucher, divider, voucher, which is five rows. Sections follow one another with
                // no divider between them.
                section.vouchers?.let {list ->
                    for (i: Int in list.indices) {
                        universalDataList.add(list[i])

                        // A divider goes between vouchers, not after the last one
                        if (i < list.size - 1) {
                            universalDataList.add(createDivider())
                        }
                    }
                }
            }
        }

        return universalDataList
    }

    companion object {
        fun createDivider(
            bgColor: Int? = null,
            margin: Int? = null
        ): ViewSeperatorData {
            val height = ResourceUtils.getDimensionPixelOffset(ResourceIds.divider_height)
            val separatorColor = ResourceUtils.getDrawable(ColorIds.color_divider)
            // margin fills the second MarginData argument, the first is null and the last two use
            // base spacing; toRvData passes no margin, so the second argument is null as well.
            return ViewSeperatorData(
                marginData = MarginData(
                    null,
                    margin,
                    ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                    ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)
                ),
                separatorHeight = height,
                separatorBackground = separatorColor
            )
        }
    }
}
