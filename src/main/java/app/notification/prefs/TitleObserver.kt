/*
 * Writes the emitted TitleRvData's title text into the fragment's toolbar title view, found by
 * ViewIds.toolbar_title; a null value or missing text clears the text.
 */
package app.notification.prefs

import androidx.lifecycle.Observer
import app.resources5.ViewIds
import app.ui.util.`_$_findCachedViewById`
import com.application.zomato.notification.NotificationPrefsFragment
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.utils.rv.data.TitleRvData

class TitleObserver<T>(private val fragment: NotificationPrefsFragment) : Observer<T> {

    override fun onChanged(t: T) {
        (fragment.`_$_findCachedViewById`(ViewIds.toolbar_title) as ZTextView).text = (t as TitleRvData?)?.titleData?.text
    }
}
