/*
 * Holds the virtual account data nested in BankTransferDetails: header and value pairs for the
 * account name and number, plus an expiry text. Each is read from its JSON key and stays null when
 * that key is absent.
 */
package payments.zomato.paymentkit.paymentmethods.model.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

class VirtualAccountDetails : Serializable {
    @a
    @c("account_name_header")
    var accountNameHeader: String? = null

    @a
    @c("account_name")
    var accountName: String? = null

    @a
    @c("account_number_header")
    var accountNumberHeader: String? = null

    @a
    @c("account_number")
    var accountNumber: String? = null

    @a
    @c("account_expiry_text")
    var accountExpiryText: String? = null
}
