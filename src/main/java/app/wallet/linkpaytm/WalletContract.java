/*
 * Empty interface implemented by WalletNavigator, and it declares no methods.
 */
package app.wallet.linkpaytm;

public interface WalletContract {
}
