/*
 * Shows a restaurant status card with a title, a subtitle and an optional background image.
 * createViewHolder inflates the card layout into a title/description/image holder, and bindView
 * fills that holder from the data's basic-info block.
 */
package app.restaurant.renderers

import androidx.recyclerview.widget.RecyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.restaurant.ui.TitleDescriptionImageViewHolder
import app.ui.util.setTextData
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.ResStatusDetailsRendererData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zimageloader.ZImageLoader

class ResStatusDetailsVR : TrackableViewRenderer<ResStatusDetailsRendererData, TitleDescriptionImageViewHolder>(ResStatusDetailsRendererData::class.java) {

    override fun bindView(
            data: ResStatusDetailsRendererData,
            holder: TitleDescriptionImageViewHolder?
    ) {
        holder?.apply {
            // The title uses text type 27 with the theme's primary text color; when the basic-info
            // block is null, a null title is passed.
            titleView.setTextData(ZTextData.create(
                    27,
                    data.restaurantBasicInfoData?.title, attrResId = android.R.attr.textColorPrimary))
            // The subtitle uses type 13 with the theme's secondary text color.
            descriptionView.setTextData(ZTextData.create(
                    13,
                    data.restaurantBasicInfoData?.subtitle, attrResId = android.R.attr.textColorSecondary))
            // No image load happens when the basic-info block or its background image is null.
            data.restaurantBasicInfoData?.backgroundImage?.let {
                ZImageLoader.loadUrl(backgroundImageView, it.url)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup) =
            LayoutInflater.from(parent.context).inflate(R.layout.res_item_not_approved_layout, parent, false).let { TitleDescriptionImageViewHolder(it) }
}
