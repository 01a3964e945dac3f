/*
 * Forwards a click on the add-address row to the adapter's listener, if one is set.
 */
package location.search.adapter

import android.view.View

class AddAddressClickListener(private val adapter: LocationAdapter): View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onAddAddressClick()
    }
}
