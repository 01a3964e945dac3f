/*
 * Pairs a form field key with an optional error text.
 */
package app.form.model

data class FormFieldErrorText(val key: String, val error: String?) {
    override fun equals(other: Any?): Boolean {
        if (other !is FormFieldErrorText) return false
        val isKeyEqual = other.key == key
        // Null and empty error texts compare equal, so ("email", null) equals ("email", ""). Keys
        // compare case-sensitively here.
        val isErrorEqual = (other.error ?: "") == (error ?: "")
        return isKeyEqual && isErrorEqual
    }

    override fun hashCode(): Int {
        return 31 * key.hashCode() + (error?.hashCode() ?: 0)
    }
}
