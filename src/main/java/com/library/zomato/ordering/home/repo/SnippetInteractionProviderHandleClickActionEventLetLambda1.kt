/*
 * Adapts a no-argument callback to take a Context, which it ignores, then runs it.
 */
package com.library.zomato.ordering.home.repo

import android.content.Context

class SnippetInteractionProviderHandleClickActionEventLetLambda1(
    private val postLoginLambda: () -> Unit
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        postLoginLambda.invoke()
    }
}
