package app.edition.schedule.listeners

import androidx.lifecycle.Observer
import com.zomato.library.edition.form.schedule.views.EditionScheduleFormFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ScheduleListObserver<T>(val fragment: EditionScheduleFormFragment) : Observer<T> {
    override fun onChanged(response: T) {
        (response as List<UniversalRvData>?)?.let {
            fragment.updateCuratedList(it.toMutableList())
        }
    }
}
