/*
 * Callback that receives one nullable string value from its caller.
 */
package app.galvotro.schedule

interface ValueCallback {
    fun onValue(value: String?)
}
