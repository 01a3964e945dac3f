/*
 * Runs once a rider-marker animation ends. If the fragment is still attached to an activity, it
 * redraws the circle from the customer data. It then shows the rider's info window when
 * infoWindowTag is set, and otherwise hides it.
 */
package app.crystal.map.marker

import android.animation.Animator
import com.library.zomato.ordering.crystalrevolution.map.CrystalMapFragment

class MarkerAnimatorListener(private val fragment: CrystalMapFragment) : Animator.AnimatorListener {


    override fun onAnimationStart(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        fragment.riderMarker?.position
        if (fragment.activity != null) {
            if (fragment.customerData != null) {

                fragment.customerData?.let { fragment.updateCircle(it) }
            }
            if (fragment.infoWindowTag != null) {
                fragment.riderMarker?.showInfoWindow()
            } else if (fragment.riderMarker == null || fragment.riderMarker!!.isInfoWindowShown) {
                fragment.riderMarker?.hideInfoWindow()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationRepeat(animation: Animator?) {}
}
