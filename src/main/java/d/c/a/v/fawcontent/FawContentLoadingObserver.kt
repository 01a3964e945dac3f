/*
 * Adjusts the content fragment's bottom margin from the loading flag. True calls
 * applyDoubleBottomMargin, while false and null both call onBottomMarginRequested.
 */
package d.c.a.v.fawcontent

import androidx.lifecycle.Observer
import com.application.zomato.privolia.fawcontent.FawContentFragment
import com.application.zomato.privolia.fawcontent.applyDoubleBottomMargin
import com.application.zomato.privolia.fawcontent.onBottomMarginRequested

class FawContentLoadingObserver(val fragment: FawContentFragment) : Observer<Boolean?> {
    override fun onChanged(needShimmer: Boolean?) {
        when (needShimmer) {
            true -> {
                fragment.applyDoubleBottomMargin()
            }
            false -> fragment.onBottomMarginRequested()
            else -> {
                fragment.onBottomMarginRequested()
            }
        }
    }
}
