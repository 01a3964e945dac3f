/*
 * Renders restaurant core-feature items as rows with a title, subtitle and image. A click on a row
 * goes to FeatureClickListener. The optional rounded background and padding are applied or cleared
 * on every bind, and obpEnabled chooses between two row layouts.
 */
package restaurant.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updatePaddingRelative
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.elsavo.adapter.FeatureClickListener
import app.elsavo.adapter.FeatureViewHolder
import app.resources3.ResourceUtils
import app.ui.util.ViewUtils2
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import com.library.zomato.ordering.restaurant.data.RestaurantCoreFeatureItemData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.zimageloader.ZImageLoader

class RestaurantFeaturesAdapter(
    private val interactionListener: FeatureViewHolder.FeatureInteractionListener,
    private val obpEnabled: Boolean = false
) : TrackableViewRenderer<RestaurantCoreFeatureItemData, FeatureViewHolder>(RestaurantCoreFeatureItemData::class.java) {

    override fun bindView(data: RestaurantCoreFeatureItemData, holder: FeatureViewHolder?) {
        super.bindView(data, holder)
        // A null holder returns early, after the base renderer's bindView has already run.
        val featurePhotoViewHolder = holder ?: return
        featurePhotoViewHolder.titleView.text = data.title
        featurePhotoViewHolder.subtitleView.text = data.subtitle
        // The image url is null when imageUri is null.
        ZImageLoader.loadUrl(featurePhotoViewHolder.imageView, data.imageUri?.url)
        // A fresh listener is attached on each bind so that clicks refer to the item currently
        // shown.
        featurePhotoViewHolder.itemView.setOnClickListener(FeatureClickListener(featurePhotoViewHolder, data))

        // The comparison with true makes a null flag behave like false.
        if (data.shouldAddBackground == true) {
            val colorWhite = ResourceUtils.getColorById(ColorRes.sushi_color_white)
            featurePhotoViewHolder.imageView.apply {
                // The corner radius is half the image's current height. For example, a 48px-tall
                // image gets a 24px radius, which rounds it fully, drawn in white with a thin
                // grey_200 stroke.
                ViewUtils.setRoundedBackgroundWithStroke(
                    this, colorWhite, this.height / 2,
                    ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_pico),
                    ResourceUtils.getColorById(ColorRes.sushi_grey_200)
                )
            }
            // The whole row gets the screen background colour inside a grey_200 border of half_dp
            // width, with sushi_spacing_mini corners.
            featurePhotoViewHolder.itemView.apply {
                ViewUtils.setRoundedBackgroundWithBorder(
                    this, ViewUtils2.getBackgroundColor(this.context),
                    ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_mini),
                    ResourceUtils.getColorById(ColorRes.sushi_grey_200), ResourceUtils.getDimensionPixelOffset2(
                        DimenRes.half_dp
                    )
                )
            }
            // Padding is set relatively as start page_side, top macro, end loose and bottom macro,
            // so the border does not hug the content.
            featurePhotoViewHolder.itemView.findViewById<LinearLayout>(ViewIds.parentLayout).apply {
                updatePaddingRelative(
                    ViewUtils2.getDimensionPixelSize(
                        featurePhotoViewHolder.itemView.context, DimenRes.sushi_spacing_page_side
                    ),
                    ViewUtils2.getDimensionPixelSize(
                        featurePhotoViewHolder.itemView.context, DimenRes.sushi_spacing_macro
                    ),
                    ViewUtils2.getDimensionPixelSize(
                        featurePhotoViewHolder.itemView.context, DimenRes.sushi_spacing_loose
                    ),
                    ViewUtils2.getDimensionPixelSize(
                        featurePhotoViewHolder.itemView.context, DimenRes.sushi_spacing_macro
                    )
                )
            }
        } else {
            // Holders are recycled, so the background and padding set by an earlier item with
            // shouldAddBackground must be cleared. Without this they would carry over to this row.
            featurePhotoViewHolder.imageView.background = null
            featurePhotoViewHolder.itemView.background = null
            featurePhotoViewHolder.itemView.findViewById<LinearLayout>(ViewIds.parentLayout).apply {
                this.updatePaddingRelative(0, 0, 0, 0)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): FeatureViewHolder {
        // Both layouts must contain the views that FeatureViewHolder and bindView look up,
        // including parentLayout.
        val itemView = LayoutInflater.from(parent.context).inflate(
            if (obpEnabled) LayoutIds.item_res_features_obp else
                LayoutIds.item_res_features,
            parent,
            false
        )
        return FeatureViewHolder(itemView, interactionListener)
    }

}
