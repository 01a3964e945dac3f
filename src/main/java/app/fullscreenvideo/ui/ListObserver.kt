/*
 * Pushes each observed list into the fragment's adapter.
 */
package app.fullscreenvideo.ui

import androidx.lifecycle.Observer as s
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Fragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ListObserver<T>(
    private val fragment: FullScreenVideoPlayer0Fragment
) : s<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T?) {
        // A null emission is replaced by an empty list, which clears the adapter's items.
        val list = value as List<UniversalRvData>?
        fragment.adapter.setItems(list ?: arrayListOf())
    }
}
