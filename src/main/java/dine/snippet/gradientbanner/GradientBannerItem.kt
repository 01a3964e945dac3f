/*
 * Creates the gradient banner row: a ZDineGradientBannerView with the optional interaction, full
 * width and content height, wrapped in a DelegatingViewHolder.
 */
package dine.snippet.gradientbanner

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.dine.commons.snippets.gradientBanner.ZDineGradientBannerData
import com.library.zomato.ordering.dine.commons.snippets.gradientBanner.ZDineGradientBannerView

class GradientBannerItem(
    private val interaction: ZDineGradientBannerView.Interaction? = null
) : ViewWidthDelegate<ZDineGradientBannerData>(ZDineGradientBannerData::class.java) {
    /**
     * Each call makes a new view, and all of them share the one interaction passed to the
     * constructor.
     */
    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<ZDineGradientBannerData> {
        val view = ZDineGradientBannerView(parent.context, interaction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Unlike the enclosed-bills and invoice items, the view is passed to the holder only once.
        return DelegatingViewHolder(view)
    }
}
