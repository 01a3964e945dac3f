package app.healthy.ui

import androidx.lifecycle.Observer
import com.library.zomato.ordering.healthy.data.NextPageDataHealthy
import com.library.zomato.ordering.healthy.view.HealthyMealCustomizationFragment

internal class NextPageObserver<T>(
    val fragment: HealthyMealCustomizationFragment
) :
    Observer<T> {
    override fun onChanged(t: T) {
        val data = t as NextPageDataHealthy
        HealthyMealCustomizationFragment.bindRestaurantCard(fragment, data.resCardData)
        // The billboard observer is replaced on every page emission, the new one holding that
        // emission's data.
        fragment.viewModel?.menuItemLive?.removeObservers(fragment)
        fragment.viewModel?.menuItemLive?.observe(fragment, BillboardObserver(this, data))
    }
}
