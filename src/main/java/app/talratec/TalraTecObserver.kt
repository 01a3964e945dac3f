/*
 * Routes ad load state to the fragment: success goes to handleResponse, error finishes the host
 * activity, and other statuses are ignored.
 */
package app.talratec

import androidx.lifecycle.Observer
import com.library.zomato.ordering.fpa.FullPageAdsFragment
import com.library.zomato.ordering.fpa.data.TalraTecResponse
import com.zomato.commons.network.Resource

class TalraTecObserver<T>(
    val fragment: FullPageAdsFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast is unchecked, so only Resource<TalraTecResponse> values may be observed.
        val response = t as Resource<TalraTecResponse>
        when (response.status) {
            Resource.Status.SUCCESS -> fragment.handleResponse(response.data)
            Resource.Status.ERROR -> fragment.activity?.finish()
            else -> {
            }
        }
    }
}
