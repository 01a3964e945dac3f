/*
 * Forwards a click on the current-location row to the adapter's listener, if one is set.
 */
package location.search.adapter

import android.view.View

class CurrentLocationClickListener(private val adapter: LocationAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onCurrentLocationClick()
    }
}
