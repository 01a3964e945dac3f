package app.refer.view

/**
 * The form's host: gives the status bar the colour of the page shown.
 */
interface FormFieldChangeListener {
    fun updateStatusBarColor(color: Int)
}
