/*
 * On click, asks the fragment's activity interaction to reload data; the click is ignored if no
 * interaction is attached.
 */
package app.crystal.ui

import android.view.View
import com.library.zomato.ordering.crystalrevolution.view.CrystalFragment

class CrystalRefreshClickListener(private val fragment: CrystalFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activityInteraction?.refreshData()
    }

}
