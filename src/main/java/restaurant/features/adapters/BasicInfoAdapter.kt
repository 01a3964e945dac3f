/*
 * Renders restaurant basic-info rows. It inflates the basic-info layout, chooses which rating
 * layout fills the row's ViewStub according to ratingLayoutStyle, and hands the inflated rating
 * view and ratingSpan to the view holder, which does all data binding.
 */
package restaurant.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewStub
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.elsavo.adapter.RestaurantBasicInfoViewHolder
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import com.library.zomato.ordering.restaurant.rendererdata.RestaurantBasicInfoRendererData

class BasicInfoAdapter(
    private val listener: RestaurantBasicInfoViewHolder.Listener? = null,
    private val ratingLayoutStyle: Int = 1,
    private val ratingSpan: Int = 1
) : TrackableViewRenderer<RestaurantBasicInfoRendererData, RestaurantBasicInfoViewHolder>(RestaurantBasicInfoRendererData::class.java) {
    override fun bindView(data: RestaurantBasicInfoRendererData, holder: RestaurantBasicInfoViewHolder?) {
        // The base renderer's bindView runs even when the holder is null. Binding is then skipped
        // through the safe call.
        super.bindView(data, holder)
        holder?.bindData(data)
    }

    override fun createViewHolder(parent: ViewGroup): RestaurantBasicInfoViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.res_section_basic_info, parent, false)

        // Style 0 gives the horizontal rating snippet. Any other value, including the default 1,
        // gives res_section_rating_snippet.
        val ratingLayoutId = when(ratingLayoutStyle) {
            0 -> LayoutIds.snippet_rating_type_horizontal
            else -> LayoutIds.res_section_rating_snippet
        }
        // layoutResource has to be set before inflate(). A ViewStub inflates once and then leaves
        // the hierarchy, which works because each new item view brings its own stub.
        itemView.findViewById<ViewStub>(ViewIds.ratingLayout).layoutResource = ratingLayoutId
        val inflatedView = itemView.findViewById<ViewStub>(ViewIds.ratingLayout).inflate()
        return RestaurantBasicInfoViewHolder(itemView, listener, inflatedView, ratingSpan)
    }

    companion object
}
