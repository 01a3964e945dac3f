/*
 * Adapts a no-argument callback to one that takes a Context: the context is ignored and the
 * wrapped callback simply runs.
 */
package com.library.zomato.ordering.menucart.views

import android.content.Context
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class MenuFragmentBookmarkContextLambda(private val postLoginLambda: Function0<Unit>) : Function1<Context, Unit> {
    override fun invoke(ctx: Context) {
        postLoginLambda.invoke()
    }
}
