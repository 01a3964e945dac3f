/*
 * Do-nothing callback for tour slots that need no action.
 */
package com.application.zomato.tabbed.home

object TourNoOpAction : () -> Unit {
    override fun invoke() {}
}
