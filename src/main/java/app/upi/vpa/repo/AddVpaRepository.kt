/*
 * Holds the two LiveData that AddVpaCallback writes and AddVpaViewModel observes for the save-VPA
 * request.
 */
package app.upi.vpa.repo

import app.upi.vpa.dto.AddVPAResponse
import androidx.lifecycle.MutableLiveData

class AddVpaRepository {

    val vpaResult = MutableLiveData<AddVPAResponse?>()
    val failure = MutableLiveData<Boolean?>()

    companion object
}
