/*
 * Reports a form field change by its non-null key and current snippet data.
 */
package app.formfield

import com.library.tonguestun.faworderingsdk.viewrender.snippetformfield.SnippetFormFieldData

interface FormFieldInteraction2 {
    fun onFieldChanged(fieldKey: String, field: SnippetFormFieldData?)
}
