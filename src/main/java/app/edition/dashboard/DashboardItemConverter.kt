/*
 * Flattens a list of deserialized dashboard entries into the flat item list a universal
 * RecyclerView adapter renders. Each entry is handled by the concrete type of its data. Most types
 * add their prebuilt model unchanged, a text snippet is wrapped into a styled text item, and a
 * category block becomes one horizontal row of all its categories. Null entries, entries whose
 * model is null and data of any other type add nothing, and the output keeps the input order.
 */
package app.edition.dashboard

import edition.deeplink.DimenRes
import com.zomato.library.edition.dashboard.EditionDashboardCategoryModel
import com.zomato.library.edition.misc.helpers.EditionGenericListDeserializer
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

object DashboardItemConverter {
    fun toRvItems(typeData: List<EditionGenericListDeserializer.TypeData?>?): List<UniversalRvData?> {
        val items = mutableListOf<UniversalRvData?>()
        // A null input list gives an empty list, never null.
        typeData?.forEach { type ->

            when (val data = type?.data) {
                is EditionGenericListDeserializer.EditionMonthSwitcherData -> {
                    data.monthSwitcherModel?.let { items.add(it) }
                }

                is EditionGenericListDeserializer.TextSnippetData -> {
                    // The title goes through ZTextData.create with the fixed value 25 and the
                    // theme's primary text color; the four spacing values are passed to
                    // LayoutConfigData in the order shown.
                    items.add(
                        ZTextViewItemRendererData(

                            textViewItemData = ZTextViewItemData(

                                textData = ZTextData.create(25, data.titleData?.title),

                                textColorAttr = android.R.attr.textColorPrimary,

                                layoutConfigData = LayoutConfigData(

                                    DimenRes.sushi_spacing_base,
                                    DimenRes.sushi_spacing_base,
                                    DimenRes.sushi_spacing_extra,
                                    DimenRes.sushi_spacing_extra
                                )
                            )
                        )
                    )
                }

                is EditionGenericListDeserializer.EditionDashboardTransactionData -> {
                    data.transactionData?.let { items.add(it) }
                }

                is EditionGenericListDeserializer.ImageTextType12Data -> {
                    data.imageTextData?.let { items.add(it) }
                }

                is EditionGenericListDeserializer.EditionCategoryData -> {
                    // Null categories are skipped, but the row is added even when itemList is null
                    // or empty, so each category block always yields exactly one HorizontalRvData.
                    val categories = mutableListOf<UniversalRvData>()
                    data.categoryList.itemList?.forEach { category ->
                        category?.let { categories.add(it) }
                    }
                    items.add(
                        HorizontalRvData(
                            categories
                        )
                    )
                }
                is EditionGenericListDeserializer.EditionImageTextVerticalData -> {
                    data.imageTextVerticalData?.let { items.add(it) }
                }
            }

        }
        return items
    }
}
