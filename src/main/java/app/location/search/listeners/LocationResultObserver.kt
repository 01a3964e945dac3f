/*
 * Closes the search activity with an OK result that holds the emitted location, possibly null,
 * under its location extra, after hiding the soft keyboard.
 */
package app.location.search.listeners

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.resources3.KeyboardPaddingHelper
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.ui.LocationSearchActivity

class LocationResultObserver<T>(private val activity: LocationSearchActivity) : Observer<T> {

    override fun onChanged(value: T) {
        val location = value as ZomatoLocation?
        KeyboardPaddingHelper.hideSoftKeyboard(activity)
        val data = Intent()
        data.putExtra("extra_zomato_location", location)
        activity.setResult(Activity.RESULT_OK, data)
        // setResult runs before finish so the caller sees both the OK code and the location.
        activity.finish()
    }

}
