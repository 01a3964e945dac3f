/*
 * On click, triggers the host activity's back press, skipping it when the fragment has no activity
 * or the activity is already finishing.
 */
package app.crystal.ui

import android.view.View
import com.library.zomato.ordering.crystalrevolution.view.CrystalFragment

class BackPressClickListener(private val fragment: CrystalFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.let {
            if (!it.isFinishing) it.onBackPressed()
        }
    }

}
