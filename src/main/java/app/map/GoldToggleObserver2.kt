/*
 * Observes toggle data for the search map fragment. Data with a click action is stored on the
 * fragment, and the toggle button is re-anchored beside the gold toggle container. Null data, or
 * data without a click action, clears the stored toggle instead.
 */
package app.map

import com.library.zomato.ordering.searchv14.SearchMapFragment
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData

class GoldToggleObserver2<T>(private val fragment: SearchMapFragment) : androidx.lifecycle.Observer<ToggleData?> {

    override fun onChanged(data: ToggleData?) {
        val toggleData = data
        
        if (toggleData?.clickAction != null) {
            SearchMapFragment.setToggleData(fragment, toggleData)
            
            // A null binding skips the layout change, but the toggle data has already been stored.
            val binding = fragment.binding
            if (binding != null) {
                val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
                // Cloning the current layout first keeps every other constraint, so only the
                // toggle button's end anchor is replaced.
                constraintSet.clone(binding.mapOptionsLayout)
                constraintSet.clear(binding.toggleButton.id, 7)
                // In ConstraintSet, 7 is END and 6 is START, so this pins the button's end to the
                // container's start with a zero margin.
                constraintSet.connect(
                    binding.toggleButton.id,
                    7,
                    binding.goldToggleContainer.id,
                    6,
                    0
                )
                constraintSet.applyTo(binding.mapOptionsLayout)
            }
        } else {
            SearchMapFragment.setToggleData(fragment, null)
        }
    }
}
