/*
 * Holds ids for menu resources, with type byte 0x0e. There are thirteen entries, 0x00–0x0c, in
 * name order.
 */
package app.view.ids;

public final class MenuIds {
  public static final int account_page_address_options = 0x7f0e0000;
  public static final int account_page_bank_options = 0x7f0e0001;
  public static final int account_page_card_option = 0x7f0e0002;
  public static final int account_page_wallet_options = 0x7f0e0003;
  public static final int payment_option_menu_upi = 0x7f0e0004;
  public static final int payment_option_menu_user_bank_account = 0x7f0e0005;
  /**
   * The renamed entries are separate menus from their plain-named counterparts. For example,
   * renamedupi_vpa_option is 0x0b, while upi_vpa_option is 0x0c.
   */
  public static final int renamedaccount_page_bank_options = 0x7f0e0006;
  public static final int renamedaccount_page_card_option = 0x7f0e0007;
  public static final int renamedaccount_page_wallet_options = 0x7f0e0008;
  public static final int renamedpayment_option_menu_upi = 0x7f0e0009;
  public static final int renamedpayment_option_menu_user_bank_account = 0x7f0e000a;
  public static final int renamedupi_vpa_option = 0x7f0e000b;
  public static final int upi_vpa_option = 0x7f0e000c;
}
