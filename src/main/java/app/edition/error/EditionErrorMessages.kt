/*
 * Builds a display string for an edition error code by prefixing the code's name with a fixed
 * label.
 */
package app.edition.error

import com.zomato.library.edition.misc.error.EditionErrorCodes

class EditionErrorMessages {
    companion object {
        fun getErrorMessage(editionError: EditionErrorCodes): String {
            return "Error Code: ${editionError.name}"
        }
    }
}
