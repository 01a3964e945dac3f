/*
 * Runnable that limits the height of the dialog fragment's RecyclerView once the list has been
 * measured.
 */
package app.ui.dialog

import androidx.recyclerview.widget.RecyclerView

import app.resources2.ResourceIds

import com.zomato.ui.android.dialogs.ZBlurDialogFragment
import com.zomato.ui.android.utils.ViewUtils

/**
 * Caps the dialog's list at 60% of the screen height, e.g. 2000 gives 1200 px.
 */
class ResizeRecyclerRunnable(private val dialogFragment: ZBlurDialogFragment) : Runnable {

    override fun run() {
        val maxHeight = (ViewUtils.getScreenHeight()*0.6).toInt()
        val recyclerView = dialogFragment.requireView().findViewById<RecyclerView>(ResourceIds.rv)
        // The list only ever shrinks: at or below the cap its params are left alone. This reads
        // measuredHeight, so it must run after measurement, and requireView throws if the fragment
        // has no view.
        if (recyclerView.measuredHeight > maxHeight) {
            val layoutParams = recyclerView.layoutParams
            layoutParams.height = maxHeight
            // Reassigning layoutParams requests a new layout with the capped height.
            recyclerView.layoutParams = layoutParams
        }
    }
}
