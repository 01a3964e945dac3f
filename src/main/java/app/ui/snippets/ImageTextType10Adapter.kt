/*
 * Creates and partially rebinds ZImageTextSnippetType10 rows. Each view is sized from the type-10
 * items-per-screen dimension and the delegate's viewWidth, then given the restaurant click
 * listener. On a payload rebind, after the base rebind, any RightToggleButtonProvider payload
 * pushes its toggle selection and type into the view's helper, so the toggle can change without a
 * full bind.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.action.listener.RestaurantClickListener
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.cytelix.data.RightToggleButtonProvider
import app.ui.util.setLayoutParams
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ZImageTextSnippetType10

class ImageTextType10Adapter(private val interaction: RestaurantClickListener?,
                             viewWidthRatio: Int = 1
) :
    ViewWidthDelegate<ImageTextSnippetDataType10>(ImageTextSnippetDataType10::class.java, viewWidthRatio) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType10(parent.context)

        view.setLayoutParams(
            Dimen.items_per_screen_image_text_type_10,
            viewWidth
        )
        view.setInteraction(interaction)
        return DelegatingViewHolder(view, view)
    }

    override fun rebindView(
        item: ImageTextSnippetDataType10,
        holder: DelegatingViewHolder<ImageTextSnippetDataType10>?,
        payloads: List<Any?>
    ) {
        super.rebindView(item, holder, payloads)
        for (payload in payloads){
            if (payload is RightToggleButtonProvider){
                // If the holder is null or its itemView is not a ZImageTextSnippetType10, this
                // return leaves the whole method, so any later payloads in the list are skipped
                // too.
                val toggleBtnView = holder?.itemView as? ZImageTextSnippetType10 ?: return

                // A missing rightToggleButton, or a missing field on it, falls back to unselected
                // with an empty toggle type.
                toggleBtnView.helper.setToggleState(
                    payload.rightToggleButton?.isSelected?: false,
                    payload.rightToggleButton?.toggleType?: ""
                )

            }
        }
    }

}
