/*
 * Shows each emitted String as a long toast over the menu cart activity; null or non-String
 * emissions are skipped by the safe cast.
 */
package app.menucart.listeners

import android.widget.Toast
import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.MenuCartActivity

class MenuCartToastObserver<T>(private val activity: MenuCartActivity) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        val message = data as? String
        message?.let {
            Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
        }
    }
}
