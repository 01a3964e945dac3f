/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package com.library.zomato.ordering.home.quickLinks

object `QuickLinksAnimationHandler$startAnimation$1`: () -> Unit{
    override fun invoke() {}

}
