/*
 * Builds the view holder for ad item snippets. Each call inflates the layout and attaches a fresh
 * view model that carries the listener given to this renderer. It then styles the root view with
 * colors and sizes read from resources, and returns binding and view model together in one holder.
 */
package snippet.fwad.render

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ColorIds
import app.databinding.ResourceIds
import app.databinding.layouts.SnippetFwAdItemBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.resources3.ResourceUtils
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.viewrender.snippetfwadItem.SnippetFwAdItemData
import d.k.d.j.e.k.r0

class FwAdItemRenderer(val actionListener: ActionListener):DataBindingRenderer(SnippetFwAdItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself and rejects a view
        // that already has a parent.
        val binding = SnippetFwAdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder gets its own view model, but all of them share the single listener passed
        // to this renderer.
        val adMobViewModel = FwAdItemViewModel(actionListener)
        binding.setData(adMobViewModel)

        // Fill and stroke resolve to the same white color, both read through the root view's
        // context.
        val color = ContextCompat.getColor(binding.root.context, ColorIds.sushi_white)
        val cornerRadius = ResourceUtils.getDimensionPixelOffset(ResourceIds.corner_radius_base)
        val strokeColor = ContextCompat.getColor(binding.root.context, ColorIds.sushi_white)
        // Corner radius and stroke width come from dimension resources as pixel offsets, not raw
        // dp values.
        val strokeWidth = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_pico)
        // Rounded white background; the two trailing optional arguments keep their defaults
        r0.e4(binding.root, color, cornerRadius, strokeColor, strokeWidth)

        // The view model returned here is the same instance the binding was given above.
        return BindingViewHolder(binding, adMobViewModel)
    }
}
