/*
 * One shared MutableLiveData of CallServerStates, held in an object so every caller sees the same
 * instance.
 */
package app.dine.common

import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.menucart.models.CallServerStates

object CallServerStateHolder {
    val callServerStates = MutableLiveData<CallServerStates>()
}
