/*
 * When an animated camera move finishes, this tells the controller's listener that the map moved;
 * a cancelled move is ignored.
 */
package app.map

import com.google.android.gms.maps.GoogleMap

class CameraMoveCallback(val controller: MapController) : GoogleMap.CancelableCallback {
    override fun onFinish() {
        controller.listener?.onMapMoved()
    }

    override fun onCancel() {
        //no-op
    }
}
