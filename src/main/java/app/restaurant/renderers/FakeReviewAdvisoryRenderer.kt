/*
 * Creates holders for the fake-review advisory row by inflating item_fake_advisory, binding it
 * with FakeAdvisoryBinding and setting a new FakeReviewAdvisoryViewModel as its item. Binding each
 * data item is handled by DataBindingRenderer.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.restaurant.actions.RestaurantView
import app.restaurant.feed.FakeReviewAdvisoryViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding2.FakeAdvisoryBinding
import com.application.zomato.R
import com.zomato.restaurantkit.newRestaurant.data.FakeReviewAdvisoryData

class FakeReviewAdvisoryRenderer(interactionListener: RestaurantView)
    : DataBindingRenderer(FakeReviewAdvisoryData::class.java) {


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            FakeAdvisoryBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_fake_advisory, parent, false)
            )
        // Each holder gets its own view model, which the binding observes through its item
        // variable.
        val item = FakeReviewAdvisoryViewModel()
        binding.setItem(item)

        // The holder is built with both the binding and the view model, the pair that
        // DataBindingRenderer works with.
        return BindingViewHolder(binding, item)
    }

}
