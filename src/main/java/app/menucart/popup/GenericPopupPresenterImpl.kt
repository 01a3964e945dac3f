/*
 * Turns GenericPopupData into a flat list of RecyclerView items for a popup and supplies the
 * renderers that draw them. buildItems emits, in order, a white spacer, an optional title, then
 * for each data item optional separators around a bill-style row and a subtitle, and finally an
 * optional button. The button renderer's listener reads the callback stored by setActionCallback
 * at click time. So the callback can be set before or after getRenderers, and it only needs to be
 * in place before a click.
 */
package app.menucart.popup

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import app.cart.rv.delegates.CartBillItemAdapter
import app.cart.rvitems.SeparatorRvItem
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.ui.adapter.ActionItemListener
import app.ui.color.SpannableTextUtils
import app.ui.snippets.ZButtonItemAdapter
import app.ui.snippets.ZTextViewRenderer
import d.b.b.a.q.zbutton.ZButtonItemData
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.StringRes
import com.library.zomato.ordering.data.GenericPopupData
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemData
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class GenericPopupPresenterImpl(val genericPopupData: GenericPopupData) : GenericPopupPresenter {

    /**
     * Run when the bottom button is clicked; while it is null, clicks do nothing.
     */
    private var actionCallback: (() -> Unit)? = null

    /**
     * A spacing resource reused in the title and subtitle layout configs.
     */
    private val itemSpacing = DimenRes.sushi_spacing_base

    override fun buildItems(): List<UniversalRvData> {
        val items = mutableListOf<UniversalRvData>()
        // The white spacer is always the first item, even when the data holds nothing else.
        items.add(SeparatorItemData(ColorRes.sushi_white).apply {
            bottomPadding = ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_loose)
        })

        // The title is added only when its text is non-null and non-empty, so a string of spaces
        // still passes.
        if (genericPopupData.title?.text != null && genericPopupData.title?.text?.length ?: 0 > 0) {
            items.add(
                ZTextViewItemRendererData(
                    ZTextViewItemData(
                        textData = genericPopupData.title,
                        layoutConfigData = LayoutConfigData(0, 0, 0, 0, 0, DimenRes.sushi_spacing_mini, itemSpacing, itemSpacing)
                    )
                )
            )
        }

        // One separator object is built here and added at every top and bottom separator position,
        // so the same instance can appear many times in the list.
        val separatorDataRv = SeparatorItemData(ColorRes.sushi_grey_200).apply {
            bottomPadding = ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_base)
            topPadding = ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_mini)
        }

        // A null items list skips this loop. Each item adds zero to four entries, in the order top
        // separator, bill row, subtitle, bottom separator.
        genericPopupData.items?.forEach {
            if(it.shouldShowTopSeparator) {
                items.add(separatorDataRv)
            }

            if(it.itemName?.text != null && (it.itemName?.text?.length ?: 0) > 0) {
                // The original cost is left empty, and the cost falls back to empty when
                // displayCost is missing.
                val color = ResourceUtils.getColorById(ColorRes.sushi_black)
                items.add(
                    CartBillItemData(
                        title = it.itemName.text,
                        originalCost = "",
                        cost = it.displayCost?.text ?: "",
                        costColor = color,
                        originalCostColor = color,
                        billItemType = "generic_items",
                        titleColor = ResourceUtils.getColorById(ColorRes.sushi_white),
                        savingBgColor = ResourceUtils.getColorById(ColorRes.sushi_white)
                    )
                )
            }

            if(it.subtitle?.text != null && (it.subtitle?.text?.length ?: 0) > 0) {
                // The subtitle is added only for non-empty text. For its color, a parsed value of
                // 0 is treated like a failed parse and replaced by black, so a missing or
                // unparsable color shows as black.
                items.add(
                    ZTextViewItemRendererData(
                        ZTextViewItemData(
                            textData = ZTextData.create(
                                22,
                                textData = TextData(it.subtitle.text)
                            ),
                            staticColor = SpannableTextUtils.parseColorOrZero(it.subtitle.color).takeIf { it != 0 } ?: ResourceUtils.getColorById(ColorRes.sushi_black),
                            layoutConfigData = LayoutConfigData(0, 0, 0, 0, 0, itemSpacing, itemSpacing, itemSpacing)
                        )
                    )
                )
            }

            if(it.shouldShowBottomSeparator) {
                items.add(separatorDataRv)
            }
        }

        // The button always comes last, and its text falls back to the ok string when it is null
        // or blank.
        genericPopupData.bottomButton?.let {
            items.add(
                ZButtonItemRendererData(
                    ZButtonItemData(
                        null, -1, -2, it.type, it.size,
                        TextData(if(it.text.isNullOrBlank()) ResourceUtils.getString2(StringRes.ok) else it.text),
                        actionOnHoldData = ActionItemData(),
                        colorData = it.color,
                        // ordinals of ButtonAlignment: 0 -> start, 1 -> center, anything else or none -> end
                        gravity = when(it.buttonAlignment?.ordinal) {
                            0 ->  Gravity.START
                            1 -> Gravity.CENTER
                            else ->  Gravity.END
                        },
                        layoutConfigData = LayoutConfigData(DimenRes.sushi_spacing_macro, DimenRes.sushi_spacing_extra, DimenRes.sushi_spacing_extra, DimenRes.sushi_spacing_extra)
                    )
                )
            )
        }

        // Returns a new List copy, so later changes to the builder list do not reach the caller.
        return items.toList()
    }

    override fun setActionCallback(callback: (() -> Unit)?) {
        actionCallback = callback
    }

    /**
     * A fixed margin that does not depend on the popup data.
     */
    override fun getBottomMargin(): Float = ResourceUtils.getDimension2(
        DimenRes.sushi_spacing_macro)

    @Suppress("UNCHECKED_CAST")
    override fun getRenderers(): List<TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>> {
        // The renderers are collected as Any and cast to the shared renderer type. Each call
        // builds new instances, including a new button listener.
        return listOf<Any>(
            ZTextViewRenderer(),
            CartBillItemAdapter(),
            ZButtonItemAdapter(object : ActionItemListener {
                // The clicked action data and validity flag are ignored; any button click just
                // runs the stored callback, if one is set.
                override fun onActionItemClicked(actionItemData: ActionItemData, isValid: Boolean) {
                    actionCallback?.invoke()
                }
            }),
            SeparatorRvItem()
        ) as List<TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>
    }
}
