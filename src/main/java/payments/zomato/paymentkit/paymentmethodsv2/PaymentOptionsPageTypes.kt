/*
 * Names the two page modes PaymentOptionsListCurator uses to choose row right icons.
 */
package payments.zomato.paymentkit.paymentmethodsv2

enum class PaymentOptionsPageTypes {
    MANAGE,
    SELECT
}
