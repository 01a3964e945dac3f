/*
 * Holds an optional caption with an optional video or photo, plus a mutable selected flag that
 * starts false. @JvmField exposes each one as a plain Java field.
 */
package restaurant.gallery

import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

class MediaItem(
    @JvmField val caption: String? = null, @JvmField val video: NetworkVideoData? = null, @JvmField val photo: ZPhotoDetails? = null
) {
    @JvmField
    var selected: Boolean = false
    
    companion object
}
