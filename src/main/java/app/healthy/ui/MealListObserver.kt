/*
 * Replaces the adapter's items with an ArrayList copy of each emitted list, and the cast checks
 * only that it is a List, not its element type.
 */
package app.healthy.ui

import androidx.lifecycle.Observer
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.library.zomato.ordering.healthy.view.HealthyMealCustomizationFragment

internal class MealListObserver<T>(
    val fragment: HealthyMealCustomizationFragment
) :
    Observer<T> {
    override fun onChanged(t: T) {
        @Suppress("UNCHECKED_CAST")
        fragment.adapter.setItems(ArrayList(t as List<UniversalRvData>))
    }
}
