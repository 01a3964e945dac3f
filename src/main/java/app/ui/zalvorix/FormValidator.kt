/*
 * Checks a form field's value against its declared type and turns the outcome into a
 * FormFieldError. validate calls isValid, which replaces a null type or value with an empty string
 * and hands off to isValidValue. On failure, validate picks an error string by field type, and for
 * text fields also by field key, and formats it with the field label.
 */
package app.ui.zalvorix

import app.databinding.AppStrings
import app.form.model.FormFieldError
import app.resources3.ResourceUtils
import app.utils.ActivityUtils
import com.library.tonguestun.faworderingsdk.baseclasses.EvdaTorFieldType
import com.library.tonguestun.faworderingsdk.viewrender.snippetformfield.SnippetFormFieldData
import java.util.regex.Pattern

internal object FormValidator {

    /**
     * A valid field gets a null errorMessage; an invalid one always gets a non-null string, which
     * is empty when the field is optional or its type has no message.
     */
    fun validate(data: SnippetFormFieldData): FormFieldError =
        if (isValid(data)) {
            FormFieldError(
                fieldKey = data.fieldKey,
                errorMessage = null
            )
        } else {
            val errorMessageResId = when (data.formFieldType) {
                EvdaTorFieldType.EMAIL.type -> AppStrings.form_validation_error_email
                EvdaTorFieldType.MOBILE.type -> AppStrings.form_validation_error_phone
                EvdaTorFieldType.TEXT.type -> when (data.fieldKey) {
                    "name" -> AppStrings.form_validation_error_name
                    "company_name" -> AppStrings.form_validation_error_company
                    "location" -> AppStrings.form_validation_error_location
                    else -> AppStrings.form_validation_error_text
                }
                EvdaTorFieldType.NUMBER.type -> AppStrings.form_validation_error_text
                else -> null
            }
            FormFieldError(
                fieldKey = data.fieldKey,
                // Only mandatory fields carry an error message
                errorMessage = if (errorMessageResId != null && data.isMandatory) {
                    // A null lookup result becomes an empty string.
                    ResourceUtils.getStringWithArgs(errorMessageResId, data.fieldLabel) ?: ""
                } else {
                    ""
                }
            )
        }


    fun isValid(data: SnippetFormFieldData): Boolean {
        // A null or unknown type reaches the else branch and passes, so an untyped field is always
        // valid.
        val formFieldType: String = data.formFieldType ?: ""
        val formFieldValue: String = data.fieldValue ?: ""
        return isValidValue(
            formFieldType = formFieldType,
            formFieldValue = formFieldValue
        )
    }

    fun isValidValue(
        formFieldType: String,
        formFieldValue: String
    ): Boolean =
        when (formFieldType) {
            EvdaTorFieldType.TEXT.type -> {
                formFieldValue.trim().isNotEmpty()
            }
            EvdaTorFieldType.EMAIL.type -> {
                ActivityUtils.isValidEmail(formFieldValue)
            }
            EvdaTorFieldType.MOBILE.type -> {
                val phonePattern = "^[0-9]+$"
                Pattern.compile(phonePattern).matcher(formFieldValue).let {
                    // Length is checked on the trimmed value but the digit pattern on the raw one,
                    // so surrounding spaces still fail: 98765 passes, while 123 and 12 34 fail.
                    formFieldValue.trim().length in 4..15 && it.matches()
                }
            }
            EvdaTorFieldType.NUMBER.type -> {
                val phonePattern = "^[0-9]+$"
                Pattern.compile(phonePattern).matcher(formFieldValue).let {
                    it.matches()
                }
            }
            else -> true
        }
}
