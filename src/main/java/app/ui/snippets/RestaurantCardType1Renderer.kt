/*
 * Renders SimpleRestaurantCardType1 items as full-width, content-height ZRestaurantCardType1 cards
 * that share one action listener. On a partial update, rebindView first runs the delegate's rebind
 * and then applies any RightToggleButtonProvider payloads to the card's toggle state.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.action.listener.BaseActionListener
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.cytelix.data.RightToggleButtonProvider
import com.zomato.ui.lib.organisms.snippets.rescards.type1.SimpleRestaurantCardType1
import com.zomato.ui.lib.organisms.snippets.rescards.type1.ZRestaurantCardType1
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

internal class RestaurantCardType1Renderer(private val interaction: BaseActionListener) :
    ViewWidthDelegate<SimpleRestaurantCardType1>(SimpleRestaurantCardType1::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            ZRestaurantCardType1(parent.context).apply {
                setInteraction(this@RestaurantCardType1Renderer.interaction)
                layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

        return DelegatingViewHolder(view, view)
    }

    override fun rebindView(item: SimpleRestaurantCardType1, holder: DelegatingViewHolder<SimpleRestaurantCardType1>?, payloads: List<Any?>) {
        // A null holder makes this cast throw; after it, holder is smart-cast to a non-null
        // DelegatingViewHolder for the code below.
        holder as DelegatingViewHolder<*>
        super.rebindView(item, holder, payloads)

        // Each provider payload updates the toggle, so with several the last one decides. A
        // missing rightToggleButton gives an unselected state with an empty toggle type, and other
        // payload types are ignored here.
        payloads.forEach {
            if (it is RightToggleButtonProvider) {
                (holder.itemView as? ZRestaurantCardType1)?.helper?.setToggleState(
                    it.rightToggleButton?.isSelected == true,
                    it.rightToggleButton?.toggleType ?: ""
                )
            }
        }
    }
}
