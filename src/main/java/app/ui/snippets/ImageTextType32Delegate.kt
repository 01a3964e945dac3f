/*
 * Creates and refreshes list rows for type-32 image-text data. createViewHolder sizes each snippet
 * from its items-per-screen dimension and viewWidth, and hands it the optional click listener.
 * rebindView runs the base rebind first, then handles partial updates: each
 * RightToggleButtonProvider payload re-sets the toggle state on the existing snippet, and other
 * payload types are ignored here.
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
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ZImageTextSnippetType32

class ImageTextType32Delegate(
    private val interaction: RestaurantClickListener?,
    viewType: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType32>(
    ImageTextSnippetDataType32::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType32(parent.context).apply {
            // Width comes from setLayoutParams, which takes the type-32 items-per-screen resource
            // and the delegate's viewWidth.
            setLayoutParams(Dimen.items_per_screen_image_text_type_32, viewWidth)
            // The qualified this selects the delegate's listener, because inside apply the snippet
            // is the receiver.
            setInteraction(this@ImageTextType32Delegate.interaction)
        }
        return DelegatingViewHolder(view, view)
    }

    override fun rebindView(
        model: ImageTextSnippetDataType32,
        viewHolder: DelegatingViewHolder<ImageTextSnippetDataType32>?,
        payloads: List<Any?>
    ) {
        super.rebindView(model, viewHolder, payloads)
        payloads.forEach {
            when (it) {
                is RightToggleButtonProvider -> {
                    val snippet =
                        (viewHolder as DelegatingViewHolder<*>).itemView as? ZImageTextSnippetType32
                    snippet?.apply {
                        // A missing toggle button counts as unselected with an empty type. For
                        // example, a null rightToggleButton calls setToggleState(false, "").
                        getHelper().setToggleState(
                            it.rightToggleButton?.isSelected ?: false,
                            it.rightToggleButton?.toggleType.orEmpty()
                        )
                    }
                }
            }
        }
    }
}
