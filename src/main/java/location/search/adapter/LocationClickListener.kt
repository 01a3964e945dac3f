/*
 * Reports a tap on a saved location row to the adapter's listener, only when the row's item has
 * both a location and an identifier. Otherwise the tap is ignored.
 */
package location.search.adapter

import android.view.View
import app.location.items.LocationViewModel

class LocationClickListener(
    private val adapter: LocationAdapter,
    private val viewModel: LocationViewModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        viewModel.locationItem
            .run { if (zomatoLocation != null && identifier != null) this else null }
            ?.let {
            adapter.listener
                ?.onLocationClick(it, it.identifier!!)
        }
    }

}
