/*
 * Shows each emitted pair of texts through the fragment's interaction as an error dialog. Nothing
 * is shown when the interaction is null.
 */
package dine.tablereview.view

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewFragment
import com.zomato.ui.lib.data.text.ZTextData

class TitleObserver<T>(val fragment: DineTableReviewFragment) : Observer<T> {
    override fun onChanged(t: T) {
        @Suppress("UNCHECKED_CAST")
        val body = t as Pair<ZTextData, ZTextData?>
        fragment.interaction?.showErrorDialog(body.first, body.second)
    }
}
