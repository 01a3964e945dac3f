package payments.zomato.paymentkit.banks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BankTransferOptionContainer : Serializable {
    @Expose
    @SerializedName("bank_transfer_option")
    var bank: ZBank? = null
}
