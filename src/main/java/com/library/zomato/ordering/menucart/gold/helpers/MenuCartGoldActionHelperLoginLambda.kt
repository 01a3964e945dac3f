/*
 * Adapts a no-argument callback into a function taking a Context; invoke ignores the context and
 * only runs the wrapped callback.
 */
package com.library.zomato.ordering.menucart.gold.helpers

import android.content.Context

class MenuCartGoldActionHelperLoginLambda(private val postLoginLambda: () -> Unit) :
    (Context) -> Unit {
    override fun invoke(context: Context) {
        postLoginLambda.invoke()
    }
}
