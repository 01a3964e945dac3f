/*
 * Sends each value, cast to Pair<Int, String>, to CrystalFragment.updateHeader; a null value makes
 * that cast throw.
 */
package app.crystal.ui

import androidx.lifecycle.Observer
import com.library.zomato.ordering.crystalrevolution.view.CrystalFragment

class FragmentPairObserver<T>(private val fragment: CrystalFragment) : Observer<T> {

    override fun onChanged(t: T) {
        CrystalFragment.updateHeader(fragment, t as Pair<Int, String>)
    }
}
