/*
 * Empty class whose empty companion object can still host extension members.
 */
package payments.ui

class PaymentAppsInfo {
    companion object
}
