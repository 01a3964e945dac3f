/*
 * Exposes a Boolean LiveData of visibility that observers can watch.
 */
package app.zalvorix

import androidx.lifecycle.LiveData

interface VisibilityLiveDataProvider {
    fun getVisibilityLiveData(): LiveData<Boolean>
}
