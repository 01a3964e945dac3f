/*
 * Shows an error text under the form field whose key it names. The key is matched against each
 * SnippetFormFieldData's fieldKey. On a match, the item's errorText is replaced in place. A
 * FieldErrorRunnable is then posted to the recycler view so the adapter takes the item back at
 * that position.
 */
package app.capture.listener

import app.form.model.FormFieldErrorText
import app.ui.zalvorix.TextFactory as TextDataFactory
import com.library.tonguestun.faworderingsdk.personalinfo.view.BaseCaptureInfoFragment
import com.library.tonguestun.faworderingsdk.viewrender.snippetformfield.SnippetFormFieldData
import d.k.d.j.e.k.r0
import androidx.lifecycle.Observer

class FieldErrorObserver<T>(val fragment: BaseCaptureInfoFragment<*>) : Observer<FormFieldErrorText?> {
    override fun onChanged(error: FormFieldErrorText?) {
        error ?: return
        val errorText = error.error
        val key = error.key
        // Matching ignores case, so key "EMAIL" finds fieldKey "email". No match gives -1, which
        // becomes null, and the error is dropped.
        val indexOfKey = fragment.adapter.items.indexOfFirst { it is SnippetFormFieldData && it.fieldKey.equals(key, ignoreCase = true) }.takeIf { it != -1 }
        indexOfKey?.let { index ->
            val itemToUpdate = r0.H1(fragment.adapter.items, index) as? SnippetFormFieldData
            val errorTextData = TextDataFactory.createTextData(null, errorText)
            // The item object in the adapter list is changed directly. The posted runnable only
            // hands it back to the adapter.
            itemToUpdate?.errorText = errorTextData
            itemToUpdate?.let { snippetFormFieldData ->
                fragment.binding?.recyclerView?.post(FieldErrorRunnable(snippetFormFieldData, index, this, indexOfKey, errorText))
            }
        }

    }
}
