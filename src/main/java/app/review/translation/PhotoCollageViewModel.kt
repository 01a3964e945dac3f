/*
 * Exposes a nullable photo list to a collage view, and a null list counts as zero photos.
 * getPhotoUrl and hasPhotoAt check the index against that count, and a tap passes the photo at the
 * index on to the listener. macroSpacing and microSpacing are read once from dimension resources
 * during construction.
 */
package app.review.translation

import app.resources2.DimenRes
import app.resources3.ResourceUtils
import com.zomato.ui.android.snippets.ImageCollageView
import com.zomato.ui.lib.utils.rv.ViewModel
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

class PhotoCollageViewModel(private val listener: ImageCollageView.ImageCollageListener) : ViewModel() {
    var photos: List<ZPhotoDetails>? = null
    private val macroSpacing: Int
    private val microSpacing: Int

    init {
        macroSpacing = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_macro)
        microSpacing = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_micro)
    }

    fun getPhotoUrl(index: Int): String? {
        val count = getPhotoCount()
        var photoUrl: String? = null
        // Example: with 3 photos, index 3 fails this check and gives null instead of reading past
        // the list.
        if (count > index) {
            photoUrl = photos?.get(index)?.url
        }
        return photoUrl
    }

    fun getPhotoCount(): Int {
        return photos?.size ?: 0
    }

    fun hasPhotoAt(index: Int): Boolean {
        return getPhotoCount() > index
    }

    fun onPhotoClicked(index: Int) {
        // No count check happens here, so the index must be below getPhotoCount() while photos is
        // set. A null list passes null to the listener.
        listener.onImageClicked(photos?.get(index))
    }

}
