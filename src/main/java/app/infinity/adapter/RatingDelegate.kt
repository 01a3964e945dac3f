/*
 * Renders InfinityRatingData rows. Each createViewHolder call inflates the rating layout and
 * attaches a new InfinityRatingVM, and all rows share the delegate's required interaction
 * LiveData.
 */
package app.infinity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.rating.interaction.InteractionModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ListItemInfinityRatingBinding
import androidx.lifecycle.MutableLiveData as r
import com.application.zomato.infinity.misc.viewmodels.InfinityRatingVM

class RatingDelegate(val interactionLiveData: r<InteractionModel>): DataBindingRenderer(InfinityRatingVM.Companion.InfinityRatingData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemInfinityRatingBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // The cast only changes the element type to nullable to match the view model's
        // constructor, and the LiveData itself stays non-null.
        @Suppress("UNCHECKED_CAST") val vm = InfinityRatingVM(interactionLiveData as r<InteractionModel?>)
        binding.viewModel = vm
        return BindingViewHolder(binding,vm)
    }
}
