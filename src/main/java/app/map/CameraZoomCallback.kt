/*
 * When a camera animation finishes and recenterOnFinish is set, this animates the camera again to
 * the same target and zoom but with a 45 degree tilt. A cancelled animation does nothing.
 */
package app.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition

class CameraZoomCallback(val controller: MapController, val recenterOnFinish: Boolean) : GoogleMap.CancelableCallback {
    override fun onFinish() {
        if (recenterOnFinish) {
            controller.googleMap?.let {
                it.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                                CameraPosition.Builder()
                                        .target(controller.googleMap?.cameraPosition?.target)
                                        .zoom(controller.googleMap?.cameraPosition?.zoom ?: 14.25f)
                                        .tilt(45f)
                                        .build()
                        )
                )
            }
        }
    }

    override fun onCancel() {
        //no-op
    }
}
