/*
 * Reports a click as a change-location request through the holder's listener.
 */
package app.cart.holders

import android.view.View

internal class LocationChangeClickListener(private val holder: LocationChangeVH) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.locationChangeClickListener.onChangeLocationClicked()
    }
}
