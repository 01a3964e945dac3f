package app.dine.timeline.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.history.timeline.data.DineTimelinePageModel
import com.library.zomato.ordering.dine.history.timeline.view.DineTimelineFragment

class TimelineChangeObserver<T>(private val fragment: DineTimelineFragment) : Observer<T> {
    override fun onChanged(it: T) {
        // The cast assumes every emitted value is a DineTimelinePageModel; any other type
        // throws ClassCastException here.
        DineTimelineFragment.applyPageModel(fragment, it as DineTimelinePageModel)
    }
}
