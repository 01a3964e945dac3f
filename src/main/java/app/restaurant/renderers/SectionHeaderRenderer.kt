/*
 * Renders restaurant section headers. createViewHolder inflates item_res_section_header and binds
 * it with SectionHeaderBinding and a SectionHeaderVM that holds the callbacks. bindView first runs
 * the base data-binding bind, then sets the background color and the action button's icons
 * directly on the views.
 */
package app.restaurant.renderers

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.feature.horizontaloverlay.DataBindingRenderer
import com.zomato.ui.lib.utils.ViewUtils
import app.restaurant.callbacks.RestaurantCallbacks
import app.restaurant.header.SectionHeaderVM
import app.resources3.ResourceUtils
import app.resources5.ViewIds
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.SectionHeaderBinding
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantSectionHeaderRendererData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.ColorData

class SectionHeaderRenderer(val interaction: RestaurantCallbacks): DataBindingRenderer(
    RestaurantSectionHeaderRendererData::class.java) {
    override fun bindView(model: UniversalRvData, viewHolder: RecyclerView.ViewHolder?) {
        super.bindView(model, viewHolder)
        // The cast assumes this renderer only receives RestaurantSectionHeaderRendererData, the
        // class it is registered for.
        val data = model as RestaurantSectionHeaderRendererData
        // A missing color, whether from null header data or a null headerBgColor, falls to the
        // elvis branch and resets the background to transparent. That clears a color left on a
        // recycled holder.
        val headerBgColorData: ColorData? = data.restaurantSectionHeaderData?.headerBgColor
        headerBgColorData?.let {
            val context = viewHolder?.itemView?.context
            // If a color is given but the context is null or the color does not resolve, let still
            // returns a non-null Unit. The elvis branch is then skipped and the background stays
            // unchanged.
            if (context != null) {
                val color = ViewUtils.getColorFromData(context, it)
                // The resolved color is applied to the item's rootView, not to itemView itself.
                color?.let { viewHolder?.itemView?.rootView?.setBackgroundColor(it) }
            }
        } ?: viewHolder?.itemView?.rootView?.setBackgroundColor(Color.TRANSPARENT)

        // The action button is looked up by id on every bind. Null header or disclosure data
        // passes null icon codes to both setters.
        viewHolder?.itemView?.findViewById<ZButton>(ViewIds.actionItem)?.let {
            it.setSuffixIcon(it,data.restaurantSectionHeaderData?.disclosure?.suffixIcon?.code)
            // The micro spacing sets the gap between the button's icons and its text, and is
            // applied between setting the suffix and prefix icons.
            it.setCompoundDrawablePadding(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro))
            it.setPrefixIcon(it,data.restaurantSectionHeaderData?.disclosure?.prefixIcon?.code)
        }

    }

    /**
     * Each holder gets its own SectionHeaderVM sharing the renderer's callbacks, assigned to the
     * binding's viewModel variable.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = SectionHeaderBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_res_section_header, parent, false))
        val sectionHeaderVM = SectionHeaderVM(interaction)
        binding.viewModel = sectionHeaderVM
        return BindingViewHolder(binding, sectionHeaderVM)


    }
}
