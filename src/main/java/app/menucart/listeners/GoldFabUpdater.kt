/*
 * Runnable that syncs the menu's gold cart fab with gold element data. It stores the fab data and
 * save price on the presenter, styles the fab button from the title and tag data, then animates
 * the fab in or out. The fab is hidden when showFab is not true or no fab data is present. Nothing
 * happens if the fragment has no gold fab presenter.
 */
package app.menucart.listeners

import app.resources3.ResourceUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTextView
import d.k.d.j.e.k.r0

class GoldFabUpdater(
    private val menuFragment: MenuFragment,
    private val goldData: GoldElementData?
) : Runnable {
    override fun run() {
        val goldCartFabPresenter = menuFragment.goldFabPresenter ?: return
        val data = goldData
        // State data is used only when showFab is exactly true; a null goldData or a null or false
        // showFab clears both presenter fields below.
        val nullableStateData = if (data?.showFab == true) data.stateData else null
        goldCartFabPresenter.fabData = nullableStateData?.stateData?.fabData
        goldCartFabPresenter.savePrice = nullableStateData?.stateData?.savePrice
        val fabData = goldCartFabPresenter.fabData
        if (fabData != null) {
            val view = goldCartFabPresenter.itemView
            val fabBtn = view.findViewById<ZTextView>(ViewIds.gold_fab_button)
            fabBtn?.let { button ->
                val pink400 = ResourceUtils.getColorById(ColorRes.sushi_pink_400)
                // Styling is skipped entirely when the fab has no title data
                val titleData = fabData.titleData ?: return@let
                // The save price goes through r0.O2 and replaces every "@@" in the tag text; a
                // null tag text sets null text on the button.
                val tagData = titleData.tagText
                val finalText = r0.O2(goldCartFabPresenter.savePrice)
                button.setText(tagData?.text?.replace("@@", finalText))

                val itemContext = view.context
                // Each color comes from r0.W0 with the item view's context and falls back to pink
                // 400 when the context or the result is null; the background falls back to white
                // instead.
                button.setTextColor(
                    itemContext?.let { r0.W0(it, tagData?.color) } ?: pink400
                )

                val backgroundColor =
                    button.context?.let { r0.W0(it, titleData.tagColorData) }
                        ?: ResourceUtils.getColorById(ColorRes.sushi_white)

                val cornerRadius =
                    ResourceUtils.getDimension(DimenRes.menu_fab_corner_radius)

                val strokeColor =
                    itemContext?.let { r0.W0(it, tagData?.color) } ?: pink400

                val borderColor =
                    itemContext?.let { r0.W0(it, titleData.borderColor) } ?: pink400

                ViewUtils.setRoundedBackgroundWithBorder(button, backgroundColor, cornerRadius.toInt(), strokeColor, borderColor)
                button.setTextDrawableStart(tagData?.prefixIcon?.code)
                button.setTextDrawableEnd(tagData?.suffixIcon?.code)

                // The prefix icon color wins, and the suffix icon color is used only when the
                // prefix has none.
                val iconColor = tagData?.prefixIcon?.color ?: tagData?.suffixIcon?.color
                button.setCompoundDrawablePadding(
                    ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_between)
                )
                button.setCompoundDrawableColor(
                    itemContext?.let { r0.W0(it, iconColor) } ?: pink400
                )
            }
            // Reached even when titleData is null, so the fab is then shown without the styling
            // above.
            goldCartFabPresenter.animateVisibility(true)
        } else {
            goldCartFabPresenter.animateVisibility(false)
        }
    }
}
