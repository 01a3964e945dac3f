/*
 * Payment state that adds a wallet flag; resetSelection sets it to 0.
 */
package app.cart;

public class WalletPaymentData extends PaymentPageData {
    public int walletFlag;
}
