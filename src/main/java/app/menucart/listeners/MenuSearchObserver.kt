/*
 * Sets up the menu search bar from a pair holding a search item and a filter flag. It shows the
 * bar and a dummy view, applies the item's placeholder or a default hint, installs a click
 * listener built from the item, and gives the bar and the filter icon matching rounded, outlined
 * backgrounds. The filter container, with its click handler, is shown only when the flag is true.
 */
package app.menucart.listeners

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.R
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.library.zomato.ordering.searchv14.data.SearchData
import kotlin.Pair
import app.resources3.ResourceUtils
import com.zomato.ui.lib.utils.ViewUtils
import lib.utils.applyBackground

class MenuSearchObserver(private val fragment: MenuFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // A null payload throws here; because the cast is unchecked, a pair holding other types
        // fails only when first or second is read below.
        val pair: Pair<SearchData.SearchItem, Boolean> = (data as Pair<SearchData.SearchItem, Boolean>?)!!
        val item: SearchData.SearchItem = pair.first
        val isFilterVisible: Boolean = pair.second
        fragment.binding.searchBar.visibility = View.VISIBLE
        fragment.binding.searchBar.apply {
            // Example: an item whose placeholder is null falls back to the default search bar hint
            // string.
            val placeholder = item.placeholder ?: ResourceUtils.getString(R.string.order_menu_search_bar_hint)
            setHint(placeholder)
            setIconColorRes(R.color.sushi_grey_400)
            // The listener is rebuilt with the current item on every update.
            setDisabledWithClickListener(MenuSearchClickListener2(fragment, item))
        }

        fragment.binding.dummyView.visibility = View.VISIBLE
        // The backgrounds are applied only when the fragment has a context; both views get the
        // same fill, corner radius, stroke color and stroke width.
        fragment.context?.let { context ->
            fragment.binding.searchBar.applyBackground(
                ContextCompat.getColor(context,
                    lib.sushi.R.color.z_color_background
                ), ViewUtils.getDimensionPixelSize(context,
                    lib.sushi.R.dimen.corner_radius_base
                ).toFloat(), ContextCompat.getColor(context,
                    lib.sushi.R.color.sushi_grey_200
                ), ViewUtils.getDimensionPixelSize(context,
                    lib.sushi.R.dimen.sushi_spacing_pico
                )
            )
            fragment.binding.filterIcon.applyBackground(
                ContextCompat.getColor(context,
                    lib.sushi.R.color.z_color_background
                ), ViewUtils.getDimensionPixelSize(context,
                    lib.sushi.R.dimen.corner_radius_base
                ).toFloat(), ContextCompat.getColor(context,
                    lib.sushi.R.color.sushi_grey_200
                ), ViewUtils.getDimensionPixelSize(context,
                    lib.sushi.R.dimen.sushi_spacing_pico
                )
            )
        }

        if (isFilterVisible) {
            fragment.binding.filterContainer.visibility = View.VISIBLE
            fragment.binding.filterIcon.setOnClickListener(MenuCheckoutClickListener2(fragment))
        } else {
            // When the flag is false, the filter icon keeps any click listener set by an earlier
            // update, but its container is gone.
            fragment.binding.filterContainer.visibility = View.GONE
        }
    }
}
