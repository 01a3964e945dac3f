package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.library.zomato.ordering.R
import com.library.zomato.ordering.menucart.views.CDMenuCustomizationFragment
import com.zomato.ui.android.emptyStates.NoContentView

/**
 * The customisation sheet's flag observers, one class for five sources picked by index:
 * 0 keyboard shown (scrolls to the last row, the instructions field), 1 customisation valid (add
 * button enabled), 2 item orderable (add button and stepper shown), 3 load failed (error view
 * shown), 4 loading (rows hidden).
 */
class p1(private val index: Int, private val fragment: CDMenuCustomizationFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val flag = value as? Boolean ?: return
        when (index) {
            0 -> if (flag) {
                val count = fragment.recyclerView?.adapter?.itemCount ?: 0
                if (count > 0) fragment.recyclerView?.smoothScrollToPosition(count - 1)
            }
            1 -> fragment.addButton?.isEnabled = flag
            2 -> {
                val visibility = if (flag) View.VISIBLE else View.GONE
                fragment.addButton?.visibility = visibility
                fragment.dishStepper?.visibility = visibility
            }
            3 -> fragment.view?.findViewById<NoContentView>(R.id.no_content_view)?.visibility =
                if (flag) View.VISIBLE else View.GONE
            4 -> fragment.recyclerView?.visibility = if (flag) View.GONE else View.VISIBLE
        }
    }
}
