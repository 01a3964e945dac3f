/*
 * Holds an Intent as a property; message is taken by the constructor but not stored.
 */
package app.payments.sdk

import android.content.Intent

open class IntentWrapper(val intent: Intent, message: String)
