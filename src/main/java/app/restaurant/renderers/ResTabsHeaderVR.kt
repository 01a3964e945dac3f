/*
 * Renders the tab page header: a title, an optional icon and an optional action button.
 * createViewHolder inflates the header layout into a holder that receives the action listener, and
 * bindView fills the title, the icon and the button from the header data. The icon is first set
 * from image data, then may be hidden or overridden by a title prefix image or a static drawable.
 * The button is styled according to whichever widget type it turns out to be, and its click goes
 * to a listener built from the header data and the holder.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.restaurant.callbacks.ActionItemListener
import app.restaurant.header.ResTabHeaderViewHolder
import app.restaurant.header.ResTabsHeaderClickListener
import app.ui.util.getDimensionPixelSize
import app.ui.util.loadImage
import app.ui.viewutils.setImageData
import app.ui.util.setTextData
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.ResTabsHeaderRendererData
import com.google.android.material.button.MaterialButton
import com.zomato.sushilib.atoms.buttons.SushiButton
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData

class ResTabsHeaderVR(
    private val resTabHeaderInteraction: ActionItemListener

) : TrackableViewRenderer<ResTabsHeaderRendererData, ResTabHeaderViewHolder>(ResTabsHeaderRendererData::class.java) {

    override fun bindView(data: ResTabsHeaderRendererData, holder: ResTabHeaderViewHolder?) {
        super.bindView(data, holder)
        holder?.apply {
            data.resTabsHeaderData.let { headerData ->
                titleText.setTextData(ZTextData.create(26, headerData.headerTitle))
                actionButton?.updateVisibilityStatic(headerData.rightButton)
                // This sets the icon from the header image; the block below may then hide it or
                // change its content.
                icon.setImageData(ZImageData.fromImageData(headerData.headerImage))

                val resImageRes = headerData.headerImageStaticResource
                val zTextData = headerData.headerTitle
                // The icon is hidden only when there is neither a static resource nor a title prefix image
                if ((resImageRes == null || resImageRes == 0) && zTextData?.prefixImage == null) {
                    icon?.visibility = View.GONE
                    // The drawable is cleared so a reused holder does not keep an earlier row's
                    // icon.
                    icon?.setImageDrawable(null)
                } else {
                    icon?.visibility = View.VISIBLE
                    // A title prefix image takes priority over the static resource.
                    if (zTextData?.prefixImage != null) {
                        icon.loadImage(zTextData.prefixImage)
                    } else {
                        // Reaching this line means the prefix image is null, so the check above
                        // ensures resImageRes is neither null nor 0, which keeps the !! from
                        // throwing. The drawable is set as the background, not as image content.
                        icon?.background = ContextCompat.getDrawable(itemView.context, resImageRes!!)
                    }
                }

                (actionButton as? SushiButton)?.setButtonDimension(1)
                (actionButton as? MaterialButton)?.apply {
                    // Each cast applies only when the button really is that type; a button that is
                    // none of them skips that styling.
                    setStrokeColorResource(R.color.sushi_red_400)
                }
                (actionButton as? Button)?.apply {
                    // Padding and corner radius both use the micro spacing dimension and fall back
                    // to 0 when the context is null.
                    compoundDrawablePadding = context?.getDimensionPixelSize(R.dimen.sushi_spacing_micro) ?: 0
                }
                actionButton?.apply {
                    setCornerRadius(context?.getDimensionPixelSize(R.dimen.sushi_spacing_micro) ?: 0)
                }
                // This runs on every bind and replaces the listener left from the previously bound
                // item.
                actionButton?.setOnClickListener(ResTabsHeaderClickListener(headerData, this))
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.res_tab_page_header, parent, false).let { ResTabHeaderViewHolder(it, resTabHeaderInteraction) }
    }
}
