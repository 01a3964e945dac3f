/*
 * Gson model of the link-wallet reply; the wallet sits under the response root key, and linkWallet
 * reads status and message from the base class.
 */
package payments.zomato.paymentkit.wallets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import payments.zomato.paymentkit.models.GSONGenericResponseObject;

public class GsonGenericLinkWalletResponse extends GSONGenericResponseObject
    implements Serializable {

  @Expose @SerializedName("wallet") public ZWallet wallet;

  public ZWallet getWallet() {
    return wallet;
  }

  public void setWallet(ZWallet wallet) {
    this.wallet = wallet;
  }

  public static class GsonGenericLinkWalletResponseContainer implements Serializable {
    /**
     * This field has no default, so getLinkWalletResponse returns null when the reply lacks the
     * response key.
     */
    @Expose @SerializedName("response") public GsonGenericLinkWalletResponse linkWalletResponse;

    public GsonGenericLinkWalletResponse getLinkWalletResponse() {
      return linkWalletResponse;
    }
  }
}
