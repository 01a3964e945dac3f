package edition.model

/**
 * Validation result: the collected field values, the offending position and its error message.
 */
data class EditionFormValidationModel(
    val hashMapValues: HashMap<String, Any?>?,
    val position: Int?,
    val errorMessage: String?,
)
