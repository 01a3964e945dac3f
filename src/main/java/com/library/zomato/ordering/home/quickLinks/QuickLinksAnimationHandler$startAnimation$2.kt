/*
 * A callback that takes no arguments and has an empty invoke.
 */
package com.library.zomato.ordering.home.quickLinks

object `QuickLinksAnimationHandler$startAnimation$2`: () -> Unit{
    override fun invoke() {}

}
