/*
 * A marker interface with no methods; the presenter casts its view to LinkWalletActivity.
 */
package app.wallet.link;

public abstract interface LinkWalletView {}
