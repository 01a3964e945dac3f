/*
 * Form view model for the card-issued request that also holds an optional button, which stays null
 * until assigned.
 */
package edition.cardsuccess

import app.edition.form.viewmodel3.EditionFormViewModel
import com.zomato.ui.lib.data.button.ButtonData

class CardIssuedRequest : EditionFormViewModel("https://api.edition.example/gw/edition/v1/kyc/cardissued") {
    var button: ButtonData? = null
}
