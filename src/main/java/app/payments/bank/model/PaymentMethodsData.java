/*
 * Gson model for the payment methods payload. It holds contact details, card vault settings, card
 * messages, lists of banks, payment categories, UPI options and bank transfer options, and a page
 * header. Fields are filled from the JSON keys named in SerializedName. A key missing from the
 * response leaves its field at the Java default: null for objects and boxed numbers, and 0 for
 * countryId.
 */
package app.payments.bank.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import payments.zomato.paymentkit.banks.BankTransferOptionContainer;
import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.paymentmethods.model.data.BankAccountDetailContainer;
import com.zomato.library.payments.paymentmethods.model.data.PaymentCategory;

import java.util.List;

public class PaymentMethodsData {

  /**
   * Boxed Long, so a missing key stays null and can be told apart from 0, as with showRetainCard
   * and emailRequired.
   */
  @SerializedName("send_verification_value")
  @Expose
  public Long sendVerificationValue;

  @SerializedName("country_isd_code")
  @Expose
  public String countryIsdCode;

  @SerializedName("email")
  @Expose
  public String email;

  @SerializedName("phone_number")
  @Expose
  public String phoneNumber;

  @SerializedName("card_vault_settings")
  @Expose
  public CardVaultSettings cardVaultSettings;

  @SerializedName("show_retain_card")
  @Expose
  public Long showRetainCard;

  @SerializedName("card_info_payments_page")
  @Expose
  public String cardInfoPaymentsPage;


  @SerializedName("card_info_payments_settings")
  @Expose
  public String cardInfoPaymentsSettings;

  @SerializedName("card_reverse_transaction_message")
  @Expose
  public String cardReverseTransactionMessage;


  @SerializedName("banks")
  @Expose
  public List<ZBank> banks;

  @SerializedName("payment_categories")
  @Expose
  public List<PaymentCategory> paymentCategories;

  @SerializedName("upi_options")
  @Expose
  public List<UpiOptionResponse> upiOptions;

  /**
   * Set to null explicitly, which is the same value a missing key produces.
   */
  @SerializedName("bank_account_details")
  @Expose
  public BankAccountDetailContainer bankAccountDetails = null;

  @SerializedName("email_required")
  @Expose
  public Long emailRequired;


  /**
   * The element type is left as Object, so Gson fills it with its own generic maps, lists, strings
   * and doubles.
   */
  @SerializedName("valid_card_types_data")
  @Expose
  public List<Object> validCardTypesData;

  /**
   * Primitive int, so a missing key reads as 0.
   */
  @SerializedName("country_id")
  @Expose
  public int countryId;

  @SerializedName("bank_transfer_options")
  @Expose
  public List<BankTransferOptionContainer> bankTransferOptions = null;
  /**
   * The page's header; its title names the page (PaymentMethodsPresenter.getPageTitle).
   */
  @SerializedName("header")
  @Expose
  public Header header;

  /**
   * Nested model that holds only the header's title string.
   */
  public static class Header {
    @SerializedName("title")
    @Expose
    public String title;
  }
}
