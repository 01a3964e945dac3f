package app.kit.extensions.view.login.helpers

import app.callbacks.ContextCallback

/** Hands the action to the host, which opens the login and runs it once the user has logged in. */
fun runWithLogin(callback: ContextCallback, action: () -> Unit) = callback.dispatch({ action() }, null)
