/*
 * Turns each emitted share value into the share button's state. Non-null data shows the button,
 * gives it a scale press animator and wires a ShareClickListener built from this observer and the
 * data. Null hides the button with GONE. The click listener keeps the data from the latest
 * emission, because each non-null value installs a new listener.
 */
package app.tvshow.detail

import android.animation.AnimatorInflater
import android.view.View
import androidx.lifecycle.Observer
import app.view.ids.AnimatorIds
import app.view.ids.ViewIds
import com.library.zomato.ordering.watch.tvShowDetailPage.ShareClickListener
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailActivity
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.data.video.ShareData

class ShareDataObserver(val activity : TvShowDetailActivity) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val shareData = data as ShareData?
        if (shareData != null) {
            activity.findViewById<ZIconFontTextView>(ViewIds.shareButton).visibility = View.VISIBLE
            // The animator is loaded again on every non-null emission and replaces any earlier
            // one.
            activity.findViewById<ZIconFontTextView>(ViewIds.shareButton).stateListAnimator =
                    AnimatorInflater.loadStateListAnimator(
                            activity,
                            AnimatorIds.scale_animator
                    )
            // The listener gets this observer as its first argument, not the activity.
            activity.findViewById<ZIconFontTextView>(ViewIds.shareButton).setOnClickListener(ShareClickListener(this,
                    shareData))
        } else {
            activity.findViewById<ZIconFontTextView>(ViewIds.shareButton).visibility = View.GONE
        }
    }
}
