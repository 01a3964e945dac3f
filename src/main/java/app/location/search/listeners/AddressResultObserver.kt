/*
 * Closes the search activity with an OK result that carries the emitted address under the
 * "extra_user_address" extra, after hiding the soft keyboard.
 */
package app.location.search.listeners

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.resources3.KeyboardPaddingHelper
import com.library.zomato.ordering.location.search.ui.LocationSearchActivity
import com.library.zomato.ordering.order.address.v2.AddressResultModel

class AddressResultObserver<T>(private val activity: LocationSearchActivity) : Observer<T> {

    override fun onChanged(value: T) {
        val data = value as AddressResultModel?
        KeyboardPaddingHelper.hideSoftKeyboard(activity)
        val intent = Intent()
        intent.putExtra("extra_user_address", data)
        activity.setResult(Activity.RESULT_OK, intent)
        // setResult runs before finish so the caller receives this intent and the OK code.
        activity.finish()
    }

}
