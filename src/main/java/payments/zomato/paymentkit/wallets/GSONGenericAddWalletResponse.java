/*
 * Gson model of the add-wallet reply: an auth reference id, an optional wallet and a skip-code
 * flag, wrapped in a container whose response field is the JSON root key.
 */
package payments.zomato.paymentkit.wallets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import payments.zomato.paymentkit.models.GSONGenericResponseObject;

public class GSONGenericAddWalletResponse extends GSONGenericResponseObject implements Serializable {

  @Expose @SerializedName("auth_reference_id") public String authReferenceId = "";
  @Expose @SerializedName("wallet") public ZWallet zWallet;
  @Expose @SerializedName("skip_otp_verification") public int skipOtpVerification;

  public String getAuthReferenceId() {
    return authReferenceId;
  }

  public void setAuthReferenceId(String authReferenceId) {
    this.authReferenceId = authReferenceId;
  }

  /**
   * The flag arrives as an int, and only 1 counts as true; 0, 2 or a missing field, which leaves
   * the default 0, read as false.
   */
  public boolean getSkipOtpVerification() {
    return skipOtpVerification == 1;
  }

  public void setSkipOtpVerification(int skipOtpVerification) {
    this.skipOtpVerification = skipOtpVerification;
  }

  public ZWallet getzWallet() {
    return zWallet;
  }

  public void setzWallet(ZWallet zWallet) {
    this.zWallet = zWallet;
  }

  public static class GsonGenericAddWalletResponseContainer implements Serializable {
    /**
     * Starts as an empty object, so when the JSON has no response key the container still returns
     * a non-null response.
     */
    @Expose @SerializedName("response") public GSONGenericAddWalletResponse addWalletResponse =
        new GSONGenericAddWalletResponse();

    public GSONGenericAddWalletResponse getAddWalletResponse() {
      return addWalletResponse;
    }

    public void setAddWalletResponse(GSONGenericAddWalletResponse addWalletResponse) {
      this.addWalletResponse = addWalletResponse;
    }
  }
}
