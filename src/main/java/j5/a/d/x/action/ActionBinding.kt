/*
 * Pairs an Actions value with an optional data object of any type.
 */
package j5.a.d.x.action

import payments.zomato.paymentkit.paymentmethodsv2.Utils.Actions

class ActionBinding(
    val actions: Actions,
    val data: Any?
)
