/*
 * For each non-null starter config, makes the select-location container visible and adds a new
 * LocationSearchFragment into it, with the config turned into the fragment's arguments bundle.
 */
package app.location.search.listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.location.search.ui.LocationSearchActivity
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment
import app.ui.color.FragmentHelper
import com.app.common.kotlin.utils.ext.toBundle

class StarterConfigObserver(
  val activity: LocationSearchActivity,
) : Observer<LocationSearchActivityStarterConfig?> {

  override fun onChanged(config: LocationSearchActivityStarterConfig?) {
    if (config == null) {
      return
    }
    activity.binding.selectLocationContainer.visibility = View.VISIBLE
    val args = config.toBundle()
    val fragment: Fragment = LocationSearchFragment()
    fragment.setArguments(args)
    // No existing fragment is looked up, so a repeated config adds another fragment under the same
    // SelectLocationFragment tag.
    FragmentHelper.addFragment(
      fragment,
      activity.binding.selectLocationContainer.id,
      activity.supportFragmentManager,
      "SelectLocationFragment"
    )
  }
}
