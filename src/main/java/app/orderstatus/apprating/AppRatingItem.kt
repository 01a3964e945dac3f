/*
 * Presenter for AppRatingRvData rows that keeps an optional listener exposing three separate
 * action callbacks for the row.
 */
package app.orderstatus.apprating

import app.recyclerview.list.BaseItemPresenter
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.apprating.AppRatingRvData

class AppRatingItem(private val listener: AppRatingListener? = null) : BaseItemPresenter<AppRatingRvData>() {
    interface AppRatingListener {
        fun onFirstAction()
        fun onSecondAction()
        fun onThirdAction()
    }
}
