/*
 * On click, asks the repository of the retry handler's outer view model to provide data again.
 */
package fullscreenvideo.action

import android.view.View
import com.library.zomato.ordering.fullScreenVideoType1.domain.FullScreenVideoPlayer0ViewModel
import app.callbacks3.ClickListener

class RetryClickListener(
    private val source: FullScreenVideoPlayer0ViewModel.RetryHandler
) : ClickListener {
    override fun onClick(v: View?) {
        source.outer.repository.provideData()
    }
}
