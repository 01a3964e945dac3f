package app.orderstatus.tokenstatus

import app.recyclerview.list.BaseItemPresenter
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.snippetordertokenstatus.SnippetOrderTokenStatusData

class SnippetOrderTokenStatusViewModel : BaseItemPresenter<SnippetOrderTokenStatusData>() {

    /**
     * Set to true only after the strip animation has ended.
     */
    var animationStarted = false
}
