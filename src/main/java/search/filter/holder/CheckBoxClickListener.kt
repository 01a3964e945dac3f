/*
 * Turns a click on a row into a click on the checkbox held in the ref, and does nothing when no
 * item is bound. The ref must hold a ZCheckBox, otherwise the cast throws.
 */
package search.filter.holder

import android.view.View
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject.FilterItem
import com.zomato.ui.lib.atom.ZCheckBox
import kotlin.jvm.internal.Ref

class CheckBoxClickListener(private val item: FilterItem?,
                            private val checkBoxRef:  Ref.ObjectRef<*>): View.OnClickListener {

    override fun onClick(v: View?) {
        item?.apply {
            (checkBoxRef.element as ZCheckBox).performClick()
        }
    }
}
