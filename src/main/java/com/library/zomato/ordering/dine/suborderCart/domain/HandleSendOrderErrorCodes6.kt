/*
 * A shared callback whose invoke returns at once without effect.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import kotlin.jvm.internal.Lambda

object HandleSendOrderErrorCodes6 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
