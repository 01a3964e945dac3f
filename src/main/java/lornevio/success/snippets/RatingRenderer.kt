/*
 * Builds rating rows for a RecyclerView. createViewHolder constructs the rating view in code,
 * passing the optional listener given to this renderer, and sizes it to the parent's full width
 * with wrap-content height.
 */
package lornevio.success.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.application.zomato.zomatoPay.success.viewRenderer.ZomatoPayRatingData
import com.application.zomato.zomatoPay.success.viewRenderer.ZomatoPayRatingView

class RatingRenderer(val ratingListener: ZomatoPayRatingView.RatingListener? = null) : ViewWidthDelegate<ZomatoPayRatingData>(ZomatoPayRatingData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZomatoPayRatingView(parent.context, null, 0, ratingListener)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The same view fills all three roles: the typed rating view, the item view and the data
        // binder.
        return RatingViewHolder(view, view, view)
    }
}
