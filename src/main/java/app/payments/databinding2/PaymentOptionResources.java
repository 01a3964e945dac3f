/*
 * Holds six int constants, two set inline and four in the static block; in name order their values
 * run by one from 2131623942 to 2131623947 with no gaps, so none repeat.
 */
package app.payments.databinding2;

public final class PaymentOptionResources {
	public static final int renamedaccount_page_bank_options;
	public static final int renamedaccount_page_card_option;
	public static final int renamedaccount_page_wallet_options;
	public static final int renamedpayment_option_menu_upi = 2131623945;
	public static final int renamedpayment_option_menu_user_bank_account = 2131623946;
	public static final int renamedupi_vpa_option;

	// Assigned at class initialization, so these are not compile-time constants.
	static {
		renamedaccount_page_bank_options = 2131623942;
		renamedaccount_page_card_option = 2131623943;
		renamedaccount_page_wallet_options = 2131623944;
		renamedupi_vpa_option = 2131623947;
	}
}
