package app.form.model

/**
 * A form field's error state is the same value as FormFieldErrorText (key and error, null and empty
 * errors equal), which the field observers read.
 */
typealias FormFieldError = FormFieldErrorText

/**
 * Builds a field's error state as the form view models name its parts: the message comes as
 * errorMessage (local validation) or errorText (a server answer); null clears the error.
 */
fun FormFieldError(fieldKey: String, errorMessage: String? = null, errorText: String? = null): FormFieldError =
    FormFieldErrorText(fieldKey, errorMessage ?: errorText)
