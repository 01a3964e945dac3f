/*
 * Forwards any click to the holder's listener as a change-location request.
 */
package app.cart.holders

import android.view.View

internal class LocationButtonClickListener(private val holder: LocationChangeVH) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.locationChangeClickListener.onChangeLocationClicked()
    }
}
