/*
 * Observer that pushes each non-null list it receives into the bottom sheet through
 * EditionGenericBottomSheet.setItems; a null value is ignored.
 */
package edition.observers

import androidx.lifecycle.Observer
import com.zomato.library.edition.misc.views.EditionGenericBottomSheet
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ItemsObserver<T>(private val bottomSheet: EditionGenericBottomSheet): Observer<Any?> {
    override fun onChanged(t: Any?) {
        (t as List<UniversalRvData>?)?.let {
            EditionGenericBottomSheet.setItems(bottomSheet, it)
        }
    }
}
