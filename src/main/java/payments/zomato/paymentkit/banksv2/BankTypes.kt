/*
 * Tells the bank picker whether to list netbanking banks or bank transfer options.
 */
package payments.zomato.paymentkit.banksv2

enum class BankTypes {

    NETBANKING,
    BANK_TRANSFER;
}
