/*
 * Renders a title-and-text description snippet. createViewHolder inflates
 * item_res_description_snippet into a TitleTextViewHolder, and bindView copies the data's title
 * and text into the holder's two views.
 */
package app.restaurant.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.restaurant.ui.TitleTextViewHolder
import app.ui.util.CommonUtils
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantSectionDescriptionData

class SectionDescriptionRenderer :

    TrackableViewRenderer<RestaurantSectionDescriptionData, RecyclerView.ViewHolder>(RestaurantSectionDescriptionData::class.java) {
    override fun bindView(data: RestaurantSectionDescriptionData, holder: RecyclerView.ViewHolder?) {
        // The cast is nullable, so a null holder or null views leave everything unset. Title and
        // text are assigned as plain text with no extra styling.
        val snippet = holder as TitleTextViewHolder?
        snippet?.titleView?.text = data.title
        snippet?.textView?.text = data.text
    }

    /**
     * The holder is created without any listener, so this row has no click handling of its own.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TitleTextViewHolder(
            CommonUtils.inflateView(parent, R.layout.item_res_description_snippet, parent, false)
        )
    }
}
