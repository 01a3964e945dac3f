package app.home.location

import app.callback3.Callback
import app.pagedata.TabbedPageData

abstract class EntityCallback : Callback<TabbedPageData> {
    /**
     * A failure reaches the same handler as a success, with null data.
     */
    override fun onFailure(t: Throwable?) {
        onResult(null)
    }

    abstract fun onResult(data: TabbedPageData?)
}
