/*
 * Inflates a filter pill row and prepares what its binder uses: a spacing size, the pill button,
 * and a typeface. createDownTriangle builds an icon-font dropdown arrow drawable tinted to a given
 * color. FilterPillListener is the callback that ClearPillClickListener and
 * FilterPillClickListener call through the listener this holder carries, so clicks travel from
 * those listeners via the holder to whoever implements it.
 */
package app.search.autosuggest.holders

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.iconfont.IconFontDrawable
import app.resources3.ResourceUtils
import app.view.ids.DimenRes
import app.view.ids.FontIds
import app.view.ids.LayoutIds
import app.view.ids.StringRes
import app.view.ids.StyleIds
import app.view.ids.ViewIds
import com.library.zomato.ordering.searchv14.data.SearchData
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.zomato.ui.lib.atom.ZButton

class FilterPillViewHolder(parent:ViewGroup, listener: FilterPillListener? = null) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(LayoutIds.layout_filter_pill,parent,false)
)  {

    val listener: FilterPillListener? = listener
    /**
     * The size is read as whole pixels once per holder, not on each bind.
     */
    val spacing = ResourceUtils.getDimensionPixelSize(DimenRes.sushi_spacing_macro)
    val pillButton = itemView.findViewById<ZButton>(ViewIds.pillButton)
    /**
     * Wrapping the item context with AppTheme makes theme-dependent lookups follow that theme,
     * whatever theme the parent uses.
     */
    val themeContext = androidx.appcompat.view.ContextThemeWrapper(super.itemView.context, StyleIds.AppTheme)
    // font is resolved through the themed context
    val typeface = androidx.core.content.res.ResourcesCompat.getFont(themeContext, FontIds.okra_regular)

   /**
    * color is a packed ARGB int, not a resource id, because it is assigned straight to the paint.
    */
   fun createDownTriangle(color: Int): Drawable {
        val builder = IconFontDrawable.Builder(itemView.context)
        builder.text(ResourceUtils.getString(StringRes.icon_font_down_triangle_small))
        val drawable = builder.drawable
        drawable.paint.color = color
        drawable.invalidateSelf()
        builder.setTextSize(ResourceUtils.getDimensionPixelSize(DimenRes.sushi_textsize_400))
       return builder.drawable
    }


    interface FilterPillListener {
        fun onAppliedPillClicked(item: FilterObject.FilterItem)
        fun onBottomSheetPillClicked(bottomSheetObject: SearchData.FilterDialogObject)
        fun onFilterPillClicked(filterId: String?)
        fun onSuggestedPillClicked(filterItem: FilterObject.FilterItem)
    }

}
