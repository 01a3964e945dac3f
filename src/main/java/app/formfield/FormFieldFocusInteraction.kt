/*
 * Reports a form field's focus change with its possibly null key.
 */
package app.formfield

interface FormFieldFocusInteraction {
    fun onFocusChanged(fieldKey: String?, hasFocus: Boolean)
}
