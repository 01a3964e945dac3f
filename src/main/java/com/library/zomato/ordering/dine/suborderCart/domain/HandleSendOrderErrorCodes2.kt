/*
 * A single shared callback that does nothing when invoked.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import kotlin.jvm.internal.Lambda

object HandleSendOrderErrorCodes2 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
