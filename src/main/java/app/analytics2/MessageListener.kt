/*
 * Callback interface that receives a single String message through onMessage.
 */
package app.analytics2

interface MessageListener {
    fun onMessage(message: String)
}
