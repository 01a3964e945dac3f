package app.map

import com.library.zomato.ordering.searchv14.SearchMapFragment
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData

class GoldToggleObserver2<T>(private val fragment: SearchMapFragment) : b3.p.s<Any?> {

    override fun onChanged(data: Any?) {
        // A null value or a toggle without a click action clears the stored toggle data.
        val toggleData = data as ToggleData?
        
        if (toggleData?.clickAction != null) {
            SearchMapFragment.setToggleData(fragment, toggleData)
            
            val binding = fragment.binding
            // The constraint change is skipped when there is no binding, but the toggle data is
            // still stored.
            if (binding != null) {
                val constraintSet = b3.g.b.a()
                constraintSet.d(binding.mapOptionsLayout)
                // Clears the toggle button's anchor on side 7 before it is attached to side 6 of
                // the gold toggle container with zero margin.
                constraintSet.c(binding.toggleButton.id, 7)
                constraintSet.f(
                    binding.toggleButton.id,
                    7,
                    binding.goldToggleContainer.id,
                    6,
                    0
                )
                constraintSet.a(binding.mapOptionsLayout)
            }
        } else {
            SearchMapFragment.setToggleData(fragment, null)
        }
    }
}
