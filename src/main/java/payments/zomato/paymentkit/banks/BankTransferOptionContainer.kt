/*
 * Gson model whose bank is read from the JSON key bank_transfer_option and stays null when that
 * key is absent.
 */
package payments.zomato.paymentkit.banks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.payments.banks.ZBank
import java.io.Serializable

class BankTransferOptionContainer : Serializable {
    @Expose
    @SerializedName("bank_transfer_option")
    var bank: ZBank? = null
}
