/*
 * Binds a menu category header's title, icon, margin, subtitle and cart badge, and wires a click
 * on its container. Subtitle visibility and the badge both depend on isCollapsed. The click
 * handler calls onCategoryToggled first and then re-reads isCollapsed, so whatever the listener
 * changes on the item shows up in the icon, subtitle and badge before notifyChange refreshes the
 * binding.
 */
package category

import android.view.View
import app.resources3.ResourceUtils
import app.feature.horizontaloverlay.SimpleViewHolder
import app.fw.ordering.sdk.ColorIds
import app.databinding.ResourceIds
import app.fw.ordering.sdk.zalvorix.ZalvorixUtils
import app.fw.ordering.sdk.databinding.FwLayoutMenuCategoryHeadBinding
import com.library.tonguestun.faworderingsdk.viewrender.menucategory.MenuCategoryData
import com.zomato.ui.android.utils.ViewUtils

class CategoryViewHolder constructor(
    val binding: FwLayoutMenuCategoryHeadBinding,
    val listener: CategoryListener?,
    val keepSubtitle: Boolean = false
) : SimpleViewHolder(binding.root!!) {
    fun bindData(data: MenuCategoryData?, keepSubtitle: Boolean = false) {
        // The click listener is replaced on every bind, so a recycled holder's click always acts
        // on the latest data.
        binding.container!!.setOnClickListener {
            if (listener != null) {
                // The listener gets the constructor keepSubtitle, while updateSubtitleVisibility
                // below gets the bindData argument captured by this lambda.
                listener.onCategoryToggled(data, this.keepSubtitle)
            }
            // Unlike the bind-time call further down, this toggle passes 200 as a third argument.
            ZalvorixUtils.Companion.toggleSubtitleVisibility(data?.isCollapsed, binding.icon, 200)
            updateSubtitleVisibility(data, keepSubtitle)
            if (data != null) {
                updateCartBadge(data)
            }
            binding.notifyChange()
        }

        ZalvorixUtils.Companion.setMargin(binding.container, data?.marginData)
        // Null data or a null title clears the text, so no value from a recycled row is left
        // behind.
        binding.title!!.text = data?.title ?: ""
        // A null textViewType leaves the title's current type as it was.
        data?.textViewType?.let {
            binding.title!!.setTextViewType(it)
        }
        ZalvorixUtils.Companion.setIconData(binding.icon, data?.icon)
        ZalvorixUtils.Companion.toggleSubtitleVisibility(data?.isCollapsed, binding.icon)
        binding.subtitle!!.text = data?.subtitle
        updateSubtitleVisibility(data, keepSubtitle)
        if (data != null) {
            updateCartBadge(data)
        }

        binding.notifyChange()
    }

    private fun updateCartBadge(data: MenuCategoryData) {
        // The badge shows only with a listener, a count above 0 and isCollapsed exactly true. A
        // count of 3 while collapsed shows "3"; a count of 3 while expanded, or a count of 0, sets
        // the badge to GONE.
        listener?.getCartCount(data)?.takeIf { it > 0 && data.isCollapsed == true }?.let { count ->
            binding.cartItemCount.text = count.toString()

            val diameter = ResourceUtils.getDimension2(ResourceIds.sushi_spacing_macro)
            ViewUtils.setRoundedBackground(binding.cartItemCount, ResourceUtils.getColorById(ColorIds.sushi_red_400), diameter)

            binding.cartItemCount.visibility = View.VISIBLE
            binding.cartItemCount.setTextColor(ResourceUtils.getColorById(ColorIds.sushi_white));
            binding.cartItemCount.setTextSize(ResourceUtils.getDimension2(ResourceIds.sushi_spacing_micro).toFloat())
        } ?: run {
            binding.cartItemCount.visibility = View.GONE
        }
    }

    private fun updateSubtitleVisibility(data: MenuCategoryData?, keepSubtitle: Boolean) {
        // An expanded item (isCollapsed false) hides the subtitle: GONE frees its space when
        // keepSubtitle is false, and INVISIBLE keeps the space when it is true. A collapsed item,
        // a null isCollapsed or null data shows the subtitle.
        if ((data?.isCollapsed == false) && (keepSubtitle == false)) {
            binding.subtitle!!.visibility = View.GONE
        } else if ((keepSubtitle) == true && data?.isCollapsed == false){
            binding.subtitle!!.visibility = View.INVISIBLE
        } else {
            binding.subtitle!!.visibility = View.VISIBLE
        }
    }
}
