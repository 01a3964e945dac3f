/*
 * Posted by FieldErrorObserver after it sets an error. It writes the field item back into its
 * parent fragment's adapter at the recorded position.
 */
package app.capture.listener

import com.library.tonguestun.faworderingsdk.viewrender.snippetformfield.SnippetFormFieldData

class FieldErrorRunnable(
    val data: SnippetFormFieldData,
    val position: Int,
    val parent: FieldErrorObserver<*>,
    t: Int?,
    error: String?
) : Runnable {
    override fun run() {
        parent.fragment.adapter.setItemAt(position, data)
    }
}
