/*
 * Declares an empty class with no members or behavior.
 */
package cancelmembership.refund.ui.text

class RefundPlaceholder
