/*
 * Gson model for card vault settings: a vault type and a base URL, both read as strings.
 */
package app.payments.bank.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardVaultSettings {

  @SerializedName("vault_type")
  @Expose
  public String vaultType;

  @SerializedName("vault_base_url")
  @Expose
  public String vaultBaseUrl;
}
