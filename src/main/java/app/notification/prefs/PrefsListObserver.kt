/*
 * Pushes an emitted row list into the fragment's adapter. An empty adapter receives the whole
 * list; otherwise rows are replaced one at a time by index.
 */
package app.notification.prefs

import androidx.lifecycle.Observer
import com.application.zomato.notification.NotificationPrefsFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class PrefsListObserver<T>(private val fragment: NotificationPrefsFragment) : Observer<T> {

    override fun onChanged(t: T) {
        (t as List<UniversalRvData>).run {
            if (fragment.adapter?.itemCount == 0) fragment.adapter?.setItems(this)
            else forEachIndexed { index, item ->
                if (index != (fragment.adapter?.itemCount ?: -1)) fragment.adapter?.setItemAt(index, item)
            }
        }
    }
}
