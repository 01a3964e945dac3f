/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package com.library.zomato.ordering.dine.tableReview.domain

object EmptyHandleActionErrorCallback : Function0<Unit> {
    override fun invoke() {
    }
}
