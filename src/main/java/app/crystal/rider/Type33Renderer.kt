/*
 * Creates and binds CrystalSnippetType33 views that report cancels and deeplink taps through
 * Type33Callback. createViewHolder builds a full-width, wrap-content view. bindView first lets
 * ViewWidthDelegate bind the item, then sets the cancel icon's listener and an item-wide deeplink
 * listener. The nested DeeplinkClickListener reads the renderer's private interaction to fire the
 * url.
 */
package app.crystal.rider

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.crystal.callbacks.type33.Type33Callback
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.view.ids.ViewIds
import com.library.zomato.ordering.crystalrevolution.snippets.type33.CrystalSnippetDataType33
import com.library.zomato.ordering.crystalrevolution.snippets.type33.CrystalSnippetType33
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.data.action.DeeplinkActionData

class Type33Renderer(
        private val interaction: Type33Callback,
        scaleFactor: Int = 1
): ViewWidthDelegate<CrystalSnippetDataType33>(CrystalSnippetDataType33::class.java, scaleFactor) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = CrystalSnippetType33(context)

        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return DelegatingViewHolder(view, view)
    }

    override fun bindView(
            item: CrystalSnippetDataType33,
            holder: DelegatingViewHolder<CrystalSnippetDataType33>?
    ) {
        super.bindView(item, holder)
        // as? turns a missing click action, or any action data that is not DeeplinkActionData,
        // into null, which leads to the clearing branch below.
        val actionData = item.clickAction?.actionData as? DeeplinkActionData
        holder?.itemView?.apply {
            // The cancel icon reports the item whatever its click action is, as long as the layout
            // has that icon.
            findViewById<ZIconFontTextView>(ViewIds.cancel)?.setOnClickListener {
                interaction.onType33Action(item)
            }
        }
        // Without a deeplink, the item's click listener is cleared, so a recycled view does not
        // keep a listener from an earlier bind.
        if (actionData != null && holder != null) {
            holder.itemView?.setOnClickListener(DeeplinkClickListener(actionData, this, holder))
        } else {
            holder?.itemView?.setOnClickListener(null)
        }
    }

    class DeeplinkClickListener internal constructor(
            private val data: DeeplinkActionData,
            private val renderer: Type33Renderer,
            holder: DelegatingViewHolder<*>
    ): View.OnClickListener {
        /**
         * Fires the url captured when the listener was built, through the outer renderer's private
         * interaction, which a nested class may read.
         */
        override fun onClick(v: View?) {
            renderer.interaction.fireDeeplink(data.url)
        }
    }
}
