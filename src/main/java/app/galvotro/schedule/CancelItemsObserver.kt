/*
 * Observer that replaces the cancel sheet adapter's rows with each list it receives.
 */
package app.galvotro.schedule

import androidx.lifecycle.Observer
import com.application.zomato.galvotro.v2.BottomSheetZLTicketCancel
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CancelItemsObserver(
    private val cancelSheet: BottomSheetZLTicketCancel
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The value must be a non-null list, because a null value makes this cast throw.
        @Suppress("UNCHECKED_CAST")
        val itemDataList = value as List<UniversalRvData>
        cancelSheet.adapter.setItems(itemDataList)
    }
}
