/*
 * Listener for client events: the connection lifecycle, publish, send, subscribe and unsubscribe
 * results, failed requests, lost connections, errors and warnings.
 */
package com.zomato.mqtt.request

import com.zomato.mqtt.ExternalRequestType

interface MqttCallback {
    
    fun onConnected()
    fun onDisconnect()
    fun onReconnecting()
    fun onPublished(topic: String, payload: String, retained: Boolean)
    fun onSent(message: String)
    fun onSubscribed(topic: String)
    fun onUnsubscribed(topic: String)
    fun onRequestFailed(requestType: ExternalRequestType, error: String)
    fun onConnectionLost(cause: String)
    fun onMessageFailed(error : String)
    fun onError(tag: String, error: String, exception: Exception?)
    fun onWarning(message: String)
}
