/*
 * Holds the two LiveData channels that AddVPACallback writes and AddVPAViewModel observes.
 */
package app.velsaren.repository

import app.velsaren.dto.AddVPAResponse
import androidx.lifecycle.MutableLiveData

class AddVPARepository {
    var response = MutableLiveData<AddVPAResponse?>()
    var failed = MutableLiveData<Boolean>()

    companion object
}
