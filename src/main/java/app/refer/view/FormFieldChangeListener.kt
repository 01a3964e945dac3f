package app.refer.view

/**
 * Reports which adapter position in the form has changed.
 */
interface FormFieldChangeListener {
    fun onFormFieldChanged(position: Int)
}
