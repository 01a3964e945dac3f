package app.common.extensions

import app.callback3.Callback
import app.util.ViewUtils2

/** Tells the callback that its request failed; the failure carries no cause. */
fun Callback<*>.notifyFailure() = ViewUtils2.notifyFailure(this)
