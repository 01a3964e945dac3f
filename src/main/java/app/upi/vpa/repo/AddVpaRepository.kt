package app.upi.vpa.repo

import app.upi.vpa.dto.AddVPAResponse
import b3.p.MutableLiveData

/**
 * Shared result channel between the network callback and the view model observing it.
 */
class AddVpaRepository {

    val vpaResult = MutableLiveData<AddVPAResponse?>()
    val failure = MutableLiveData<Boolean?>()

    companion object
}
