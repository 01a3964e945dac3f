/*
 * Sets the page title from each emission and shows the share button only when the view model's
 * share data has non-blank text. Share data is null unless the latest resource succeeded, so the
 * button stays hidden while loading, on error, or without a view model.
 */
package app.watch.player2

import android.view.View
import androidx.lifecycle.Observer
import app.view.utils.ViewUtils2
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.FullScreenVideoPlayer2Activity
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

class TitleObserver(private val activity: FullScreenVideoPlayer2Activity) : Observer<ZTextData?> {
    override fun onChanged(data: ZTextData?) {
        val pageTitle = activity.findViewById<ZTextView>(app.view.ids.ViewIds.pageTitle)
        ViewUtils2.setTextData(pageTitle, data)
        val shareButton = activity.findViewById<ZIconFontTextView>(app.view.ids.ViewIds.shareButton)
        shareButton.visibility = if (activity.viewModel?.getShareData()?.text.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
