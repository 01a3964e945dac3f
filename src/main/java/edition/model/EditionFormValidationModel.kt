/*
 * Form validation result; every field is nullable and defaults to null.
 */
package edition.model

data class EditionFormValidationModel(
    val hashMapValues: HashMap<String, Any?>? = null,
    val position: Int? = null,
    val errorMessage: String? = null,
)
