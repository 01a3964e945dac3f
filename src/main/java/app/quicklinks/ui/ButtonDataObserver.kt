package app.quicklinks.ui

import androidx.lifecycle.Observer
import app.view.ids.ViewIds
import com.library.zomato.ordering.home.quickLinks.QuickLinksFragment
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.button.ButtonData

/**
 * The ButtonDataObserver class is a LiveData observer used for observing changes in ButtonData.
 * It binds the ButtonData to a ZButton view within the QuickLinksFragment.
 */
class ButtonDataObserver<T>(val fragment: QuickLinksFragment) : Observer<T?> {

    /**
     * Called when the observed data changes.
     *
     * @param t The updated ButtonData.
     */
    override fun onChanged(t: T?) {
        val buttonData = (t as ButtonData?)
        // Throws if the fragment has no view or the save button is missing. A null ButtonData is
        // passed on to bindData.
        fragment.view?.findViewById<ZButton>(ViewIds.save_changes_button)!!.bindData(buttonData)
    }
}
