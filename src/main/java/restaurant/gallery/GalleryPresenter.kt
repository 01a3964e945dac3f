/*
 * Declares a callback to restore from a Bundle, which may be null, a ready callback, and an
 * optional video full-screen listener.
 */
package restaurant.gallery

import android.os.Bundle
import video.viewmodel.controls.VideoFullScreenListener

interface GalleryPresenter {
    fun onRestoreState(savedState: Bundle?)
    fun onReady()
    val fullScreenListener: VideoFullScreenListener?
    

}
