/*
 * Loads tamper-proof section details for a screen. On construction it observes its own LiveData
 * with a lifecycle owner, sets the state to INITIAL and starts a fetch through fetchFunction. The
 * fetch's VelveRoFetchCallback then fills detailsLiveData and stateLiveData. Each non-null details
 * value pushes its sections into the adapter. The retry listener repeats the same reset and fetch.
 */
package app.velvero

import android.view.View
import app.network.call.ApiCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

/**
 * fetchFunction runs during construction, so it must be usable before the view model exists. Its
 * return value is ignored.
 */
class VelveRoViewModel(lifeCycleGetter: LifecycleOwnerProvider, val fetchFunction: (ApiCallback<VelveRoResponse>) -> Any) : ViewModel() {

    @JvmField
    val adapter = UniversalAdapter(listOf(TamperDetailSectionRenderer()))
    @JvmField
    val detailsLiveData = MutableLiveData<VelveRoDetails?>()
    @JvmField
    val stateLiveData = MutableLiveData<Int>()
    @JvmField
    val noInternetLiveData = MutableLiveData<Int>()

    @JvmField
    val retryClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            stateLiveData.value = INITIAL
            fetchFunction(VelveRoFetchCallback(this@VelveRoViewModel))
        }
    }

    init {
        // If the reference is already cleared, no observers are added and details never reach the
        // adapter, though the fetch still runs.
        lifeCycleGetter.getLifecycleOwnerRef().get()?.let {
            detailsLiveData.observe(it, Observer {
                it?.velveRoSectionsData?.let { adapter.setItems(it) }
            })
            stateLiveData.observe(it, NoOpIntObserver)
        }
        stateLiveData.value = INITIAL
        fetchFunction(VelveRoFetchCallback(this))
    }

    object NoOpIntObserver : Observer<Int?> {
        override fun onChanged(it: Int?) {
        }
    }

    companion object {
        /**
         * INITIAL marks a pending fetch, LOADED follows a response and ERROR follows a failure.
         */
        const val INITIAL = 1
        const val LOADED = 2
        const val ERROR = 3
    }
}
