/*
 * On click, sets the fragment's status flag to true first, then reports a container action for the
 * clicked view, with false, to the listener.
 */
package app.crystal.ui

import android.view.View
import com.library.zomato.ordering.crystalrevolution.view.ScratchCardBottomFragment

class ScratchCardClickListener(private val fragment: ScratchCardBottomFragment) : View.OnClickListener {

    override fun onClick(it: View?) {
        fragment.status = true
        fragment.listener?.onContainerAction(it, false)
    }

}
