package app.ordering.library.core.feature.elsavo

import androidx.lifecycle.Observer
import com.library.zomato.ordering.restaurant.elsavo.ElsaVoFragment
import com.zomato.commons.network.Resource

/**
 * Hands each fetch status of the ElsaVo page to the fragment's presenter, which shows the matching
 * overlay.
 */
class StatusObserver(private val fragment: ElsaVoFragment) : Observer<Resource.Status> {
    override fun onChanged(status: Resource.Status?) {
        ElsaVoFragment.presenterOf(fragment).setStatus(status)
    }
}
