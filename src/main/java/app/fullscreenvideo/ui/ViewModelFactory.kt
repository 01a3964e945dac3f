/*
 * Builds the page's view model from the data in the fragment's arguments.
 */
package app.fullscreenvideo.ui

import androidx.lifecycle.ViewModel as a0
import androidx.lifecycle.ViewModelProvider as b0
import com.library.zomato.ordering.fullScreenVideoType1.data.FullScreenVideoPlayer0Repository
import com.library.zomato.ordering.fullScreenVideoType1.data.models.FullScreenVideoPageData
import com.library.zomato.ordering.fullScreenVideoType1.domain.FullScreenVideoPlayer0ViewModel
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Fragment

class ViewModelFactory(
    private val fragment: FullScreenVideoPlayer0Fragment
) : b0.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : a0> create(modelClass: Class<T>): T {

        // Reads the parcelable stored under "FullScreenVideoPageData". Missing arguments or a
        // missing key give null, which is passed to the repository as is.
        val data = fragment.arguments?.getParcelable<FullScreenVideoPageData>("FullScreenVideoPageData") as? FullScreenVideoPageData

        // modelClass is not consulted, so the unchecked cast holds only when the caller asks for
        // FullScreenVideoPlayer0ViewModel or one of its supertypes.
        return FullScreenVideoPlayer0ViewModel(
            FullScreenVideoPlayer0Repository(data)
        ) as T
    }
}
