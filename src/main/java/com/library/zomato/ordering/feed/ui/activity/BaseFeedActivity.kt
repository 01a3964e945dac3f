/*
 * Lets an action wait for login: dispatch stores the callback and calls loginForAction with
 * CUSTOM, and the next refresh runs the stored callback with this activity.
 */
package com.library.zomato.ordering.feed.ui.activity

import android.content.Context
import app.callbacks.ContextCallback
import com.library.zomato.ordering.loginless.UserLoggedInAction
import app.analytics2.OrderUtils
import app.analytics2.loginForAction
import app.callbacks3.Refreshable
import com.zomato.ui.android.baseClasses.ZToolBarActivity

open class BaseFeedActivity : ZToolBarActivity(), Refreshable, ContextCallback {

    /**
     * Holds at most one pending action; a second dispatch before refresh replaces the first.
     */
    private var postLoginAction: ((Context) -> Unit)? = null

    open override fun refresh() {
        postLoginAction?.invoke(this)
        // Cleared after running so the action fires once; later refreshes do nothing until
        // dispatch stores another.
        postLoginAction = null
    }

    override fun dispatch(onPostLogin: (Context) -> Unit, throwSharedPrefsException: Boolean?) {
        postLoginAction = onPostLogin
        loginForAction(this, UserLoggedInAction.CUSTOM)
    }
}
