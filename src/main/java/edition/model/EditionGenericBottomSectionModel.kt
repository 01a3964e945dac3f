/*
 * Bundles the bottom section of a generic screen: optional submit and skip buttons, plus an
 * optional location-request popup model.
 */
package edition.model

import com.zomato.library.edition.aadharopt.EditionAadhaarButtonData
import com.zomato.library.edition.options.EditionRequestLocationModel

data class EditionGenericBottomSectionModel(
    val submitButtonData: EditionAadhaarButtonData?,
    val skipButtonData: EditionAadhaarButtonData?,
    val locationPopupModel: EditionRequestLocationModel?,
)
