/*
 * Renders the cart's restaurant header from CartRestaurantData.data, which may be null.
 * createViewHolder inflates cart_restaurant_item into a RatingVH that takes no listener. bindView
 * sets the title and subtitle, then shows or hides the rating snippet and the image.
 */
package app.cart.rv.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.holders.RatingVH
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.view.ids.LayoutIds
import app.view.utils.ViewUtils2
import com.library.zomato.ordering.menucart.rv.data.cart.CartRestaurantData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zimageloader.ZImageLoader

class CartRestaurantDelegate : TrackableViewRenderer<CartRestaurantData, RecyclerView.ViewHolder>(CartRestaurantData::class.java) {

    override fun bindView(data: CartRestaurantData, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        val restaurantViewHolder = holder as RatingVH?
        restaurantViewHolder?.apply {

            ViewUtils2.setTextData(titleView, ZTextData.create(23, data.data?.title))
            ViewUtils2.setTextData(subtitleView, ZTextData.create(12, data.data?.subtitle))
            // Every branch sets visibility, so a recycled holder does not keep a snippet from an
            // earlier restaurant. A null or empty ratingSnippets list hides the snippet, and the
            // !! relies on that check having passed.
            if (data.data?.ratingSnippets.isNullOrEmpty()) ratingSnippet?.visibility = View.GONE
            else {
                ratingSnippet?.apply {
                    bindRatingData(data.data?.ratingSnippets!!)
                    visibility = View.VISIBLE
                }
            }
            // A null or blank image URL hides the image. Otherwise the URL is passed to
            // ZImageLoader.loadUrlWithProgress, with null as its second argument, and the view is
            // made visible.
            if (data.data?.image?.url.isNullOrBlank()) imageView?.visibility = View.GONE
            else {
                ZImageLoader.loadUrlWithProgress(imageView, null, data.data?.image?.url)
                imageView?.apply {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RatingVH(
            LayoutInflater.from(
                parent.context
            ).inflate(LayoutIds.cart_restaurant_item, parent, false)
        )
    }
}
