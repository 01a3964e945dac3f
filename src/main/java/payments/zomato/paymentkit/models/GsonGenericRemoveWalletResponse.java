/*
 * Describes the reply to a remove-wallet request: the inherited status and message plus the
 * removed wallet's id, wrapped by a container under the "response" key.
 */
package payments.zomato.paymentkit.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GsonGenericRemoveWalletResponse extends GSONGenericResponseObject implements Serializable {

    /**
     * Stays 0 when the JSON omits wallet_id, so a value of 0 cannot be told apart from a missing
     * id.
     */
    @Expose
    @SerializedName("wallet_id")
    public int walletId = 0;

    public int getWalletId() {
        return this.walletId;
    }

    public void setWalletId(int walletId) {
        this.walletId = walletId;
    }

    /**
     * A missing "response" key leaves the empty default object rather than null.
     */
    public static class GsonGenericRemoveWalletResponseContainer implements Serializable {
        @Expose
        @SerializedName("response")
        public GsonGenericRemoveWalletResponse removeWalletResponse = new GsonGenericRemoveWalletResponse();

        public GsonGenericRemoveWalletResponse getRemoveWalletResponse() {
            return this.removeWalletResponse;
        }

        public void setRemoveWalletResponse(GsonGenericRemoveWalletResponse removeWalletResponse) {
            this.removeWalletResponse = removeWalletResponse;
        }
    }
}
