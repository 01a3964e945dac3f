/*
 * Implements the Paho trace handler, imported as k, by forwarding to ZMqttClient.
 */
package com.zomato.mqtt.request

import android.util.Log
import com.zomato.mqtt.ZMqttClient
import org.eclipse.paho.android.service.MqttTraceHandler as k

/**
 * Routes library log calls to the client; traceError and traceException also notify the listener.
 */
class MqttLoggerAdapter(private val client: ZMqttClient) : k {
    /**
     * Always passes to client.logError, whatever the debug setting, then notifies the listener if
     * one is set.
     */
    override fun traceError(tag: String, message: String) = client.logError(
        tag = tag,
        message = message
    ).also {
        client.listener?.onError(
            exception = null,
            tag = tag,
            error = message
        )
    }

    /**
     * Prints to Logcat only when the client allows debug output, and never notifies the listener.
     */
    override fun traceDebug(tag: String, message: String) = client.runIfDebugEnabled {
        Log.d(tag, message)
    }

    /**
     * The Logcat line depends on the debug setting, but the listener call in also runs every time.
     */
    override fun traceException(tag: String, message: String, exception: Exception?) = client.runIfDebugEnabled {
        Log.e(tag, message, exception)
    }.also {
        client.listener?.onError(
            exception = exception,
            tag = tag,
            error = message
        )
    }
}
