/*
 * Inserts bounce-back snippets into the home list once their data arrives. It scrolls down to them
 * when they land below the visible rows, then stops observing the view model's
 * bounceBackSnippetData.
 */
package app.home.adapter

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.zomato.ordering.R
import com.library.zomato.ordering.home.HomeListFragment
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class HomeBounceBackObserver<T>(private val fragment: HomeListFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // A null value or a result without data returns early, so the observer stays attached
        // until a list arrives.
        val pair = value as Pair<Int, Resource<List<UniversalRvData>>>? ?: return
        val data = pair.second.data ?: return
        val startPosition = pair.first
        fragment.adapter.insertAllAt(data, startPosition)
        with(fragment.requireView().findViewById<Container>(R.id.homeRecyclerView)) {
            val manager = layoutManager as LinearLayoutManager
            val lastVisibleItem = manager.findLastVisibleItemPosition()
            // Example: with the last visible item at 5 and a start of 8, the list scrolls to
            // position 9; with a start at or above 5, the scroll is left alone.
            if (startPosition > lastVisibleItem)
                scrollToPosition(startPosition + 1)
        }
        fragment.viewModel.performBounceBackPositionValidation(false)
        // Removing every observer this fragment owns on bounceBackSnippetData makes the insertion
        // run at most once per registration.
        fragment.viewModel.bounceBackSnippetData.removeObservers(fragment)
    }
}
