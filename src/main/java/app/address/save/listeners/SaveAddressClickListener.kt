/*
 * Click handler that closes the save-address screen through the fragment's communicator, whichever
 * view was clicked.
 */
package app.address.save.listeners

import android.view.View
import com.library.zomato.ordering.order.address.v2.views.SaveAddressFragment

class SaveAddressClickListener(private val fragment: SaveAddressFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireCommunicator().closeScreen()
    }
}
