/*
 * Each emitted image value is handed, together with the header image view, to r0.K3, and the
 * header is then faded in. The view lookup is guarded, so a missing header skips that call.
 */
package app.tvshow.detail

import androidx.lifecycle.Observer
import app.ui.animation.BounceAnimator
import app.view.ids.ViewIds
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailActivity
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.data.text.ZImageData
import d.k.d.j.e.k.r0

class HeaderImageObserver(val activity: TvShowDetailActivity) : Observer<Any> {
    override fun onChanged(data: Any?) {
        val imageData = data as ZImageData?
        activity.findViewById<ZRoundedImageView>(ViewIds.headerImage)?.let { imageView ->
            r0.K3(imageView, imageData, null, 2)
        }
        // The fade runs on every emission, including when the data is null.
        BounceAnimator.fadeIn(activity.findViewById<ZRoundedImageView>(ViewIds.headerImage), true)
    }
}
