/*
 * Renders ShimmerData placeholder rows. Each new holder gets its own InfinityShimmerVM on an
 * inflated shimmer binding.
 */
package app.infinity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ShimmerLayoutBinding
import com.application.zomato.infinity.misc.viewmodels.InfinityShimmerVM

class ShimmerDelegate: DataBindingRenderer(InfinityShimmerVM.Companion.ShimmerData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ShimmerLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // The view model takes no arguments, so the delegate passes it no shared state.
        val vm = InfinityShimmerVM()
        binding.setShimmerVM(vm)
        return BindingViewHolder(binding,vm)
    }
}
