/*
 * Reacts to each Resource emitted for the tab. On success it waits 700 ms, then
 * ShimmerHideAndNotifyRunnable hides the shimmer and hands the rows to the fragment's adapter. On
 * error it shows the fragment's no-content view and wires its refresh button to
 * RetryClickListener. Loading values change nothing.
 */
package app.obp.view

import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import com.application.zomato.newRestaurant.obp.ObpBaseFragment
import com.zomato.commons.network.Resource
import com.zomato.ui.android.emptyStates.NoContentView
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class MenuResourceObserver<T>(val fragment: ObpBaseFragment) : Observer<T> {
    override fun onChanged(data: T) {
        val response = data as? Resource<*>
        // Each emitted value must be a non-null Resource, because anything else throws here.
        when (response!!.status) {
            Resource.Status.SUCCESS -> {
                // Unchecked cast of the payload, so a null list schedules nothing and leaves the
                // shimmer in place.
                val responseData = response!!.data as List<UniversalRvData?>?
                if (responseData != null) {
                    // Handler() takes the current thread's looper, so this must run on a looper
                    // thread such as the main thread where LiveData delivers.
                    Handler().postDelayed(
                        ShimmerHideAndNotifyRunnable(
                            responseData,
                            this
                        ), 700
                    )
                }
            }

            Resource.Status.ERROR -> {
                val noContentView: NoContentView? = fragment.binding?.noContentView
                if (noContentView != null) {
                    noContentView.visibility = View.VISIBLE
                }
                if (noContentView != null) {
                    // dataProvider must be non-null here or this throws. Its getAbFlag value picks
                    // the empty-state type.
                    noContentView.setNoContentViewType(fragment.dataProvider!!.getAbFlag())
                }
                if (noContentView != null) {
                    noContentView.setOnRefreshClickListener(RetryClickListener(this))
                }
            }

            Resource.Status.LOADING -> {}
        }
    }
}
