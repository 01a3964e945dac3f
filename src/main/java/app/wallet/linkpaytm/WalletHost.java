/*
 * Empty interface for the host that WalletNavigator holds and casts to LinkWalletActivity.
 */
package app.wallet.linkpaytm;

public interface WalletHost {
}
