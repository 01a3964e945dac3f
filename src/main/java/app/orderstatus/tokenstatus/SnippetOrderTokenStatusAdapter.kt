/*
 * Creates holders for SnippetOrderTokenStatusData rows and starts the token strip animation when
 * the holder is created. When the animation ends, a TokenAnimationCallback sets the row model's
 * visible flag. The binding and model are then paired in a BindingViewHolder.
 */
package app.orderstatus.tokenstatus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.databinding.R
import app.databinding.layouts.SnippetOrderTokenStatusBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.snippetordertokenstatus.SnippetOrderTokenStatusData

class SnippetOrderTokenStatusAdapter : DataBindingRenderer(SnippetOrderTokenStatusData::class.java) {

    override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val binding = SnippetOrderTokenStatusBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        val viewModel = SnippetOrderTokenStatusViewModel()

        val root = binding.root
        if (root?.context != null) {
            // If create returns null, the icon is cleared, no callback is registered and visible
            // stays false.
            val anim = AnimatedVectorDrawableCompat.create(binding.root.context, R.drawable.bg_order_token_receipt_strip)
            binding.iconImage?.setImageDrawable(anim)

            anim?.run {
                // Registered before start so the end of this run is reported to the view model.
                registerAnimationCallback(TokenAnimationCallback(viewModel))
                start()
            }
        }
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }
}
