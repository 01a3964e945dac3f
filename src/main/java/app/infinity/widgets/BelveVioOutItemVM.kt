/*
 * Adapts a recommendation card into two child lists: a text list built from the card's multi-line
 * section and a card list built from its tiles. setItem takes a DineOutItemData, clears both
 * adapters and refills them in source order. It then resets scrollOffset and alpha and notifies
 * bindings. DineOutScrollListener and DineOutActionClickListener read and write selectedItem,
 * alpha and scrollOffset, so they share this view model's state.
 */
package app.infinity.widgets

import app.infinity.adapter.InfinityCardDelegate
import app.infinity.adapter.TextDelegate
import app.recyclerview.list.ListAdapterBase
import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.R
import com.application.zomato.infinity.misc.viewmodels.InfinityCardVM
import com.application.zomato.infinity.misc.viewmodels.InfinityTextVM
import com.application.zomato.nitro.home.data.HomeRecommendationCard
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class BelveVioOutItemVM(val clickHandler: InfinityCardVM.CardActionListener?) : AdapterItemViewModel<Any>() {

    companion object {
        /**
         * Wrapper item with fixed type 119 that returns the same id and content for every
         * instance, whatever model it holds.
         */
        class DineOutItemData(val model: HomeRecommendationCard) : ListAdapterBase.AdapterItem {
            override fun getType(): Int {
                return 119
            }

            override fun getId(): String {
                return "BelveVioOut"
            }

            override fun getContent(): String {
                return "BelveVioOut"
            }
        }
    }

    /**
     * The click handler is handed to the card delegate so taps on every tile reach the same
     * listener that DineOutActionClickListener uses.
     */
    val resAdapter = UniversalAdapter(listOf(InfinityCardDelegate(clickHandler)))
    val textAdapter = UniversalAdapter(listOf(TextDelegate()))

    var selectedItem: DineOutItemData? = null
    var alpha = 1f
    var scrollOffset = 0f

    override fun setItem(item: Any?) {
        (item as DineOutItemData?)?.let {
            selectedItem = it
            resAdapter.clearItems()
            textAdapter.clearItems()

            selectedItem?.model?.multiLineSection?.data?.multiLineList?.forEach { model ->
                val textData = ZTextData.create(13, model.label)

                // Bottom padding is bucketed into four spacing resources: 6 falls under 8 and
                // gives sushi_spacing_between, while 12 or more gives sushi_spacing_base; negative
                // values land in the first bucket.
                val spacing = when {
                    model.bottomPadding < 4 -> {
                        R.dimen.dimen_0
                    }
                    model.bottomPadding < 8 -> {
                        R.dimen.sushi_spacing_between
                    }
                    model.bottomPadding < 12 -> {
                        R.dimen.sushi_spacing_between_large
                    }
                    else -> {
                        R.dimen.sushi_spacing_base
                    }
                }

                // Only the second spacing slot varies per line; the other three are fixed for
                // every text row.
                val layoutConfig = LayoutConfigData(
                    R.dimen.dimen_0,
                    spacing,
                    R.dimen.sushi_spacing_extra,
                    R.dimen.sushi_spacing_extra
                )
                val colorData = ColorData("grey", "100")

                textAdapter.addItem(InfinityTextVM.Companion.ItemData(textData, layoutConfig, colorData))
            }

            selectedItem?.model?.resTiles?.forEach { resTile ->
                resAdapter.addItem(InfinityCardVM.Companion.ItemData(resTile))
            }
            // DineOutScrollListener adds each dx to scrollOffset, so without this reset a rebound
            // item would continue fading from the previous item's offset.
            scrollOffset = 0f
            alpha = 1f
            notifyChange()
        }
    }
}
