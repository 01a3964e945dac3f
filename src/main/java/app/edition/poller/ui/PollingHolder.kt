/*
 * Holds state shared by the poller view model, callback and observers: what is needed to build the
 * poller, the active poller, and the result LiveData.
 */
package app.edition.poller.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import com.zomato.library.edition.poller.EditionLifecyclePoller
import com.zomato.library.edition.poller.EditionPollerType

open class PollingHolder(
    val lifecycleOwner: LifecycleOwner,
    val pollingEndpoint: String,
    val pollerType: EditionPollerType
) {

    var poller: EditionLifecyclePoller? = null
    val pollResultLiveData: MutableLiveData<Resource<PollResponse>> = MutableLiveData()
}
