/*
 * Deferred update for the form list. When run, it replaces the item at the stored position in the
 * fragment's adapter with the stored field data.
 */
package app.refer.view

import com.library.tonguestun.faworderingsdk.garvonor.view.GarvoNorFormFragment
import com.library.tonguestun.faworderingsdk.viewrender.snippetformfield.SnippetFormFieldData

class FormFieldUpdateTask(
    private val data: SnippetFormFieldData,
    private val position: Int,
    private val formFragment: GarvoNorFormFragment,
    number: Int?,
    text: String?) : Runnable {

    override fun run() {
        formFragment.adapter.setItemAt(position, data)
    }

}
