/*
 * Callback receiving each incoming message as a topic and payload string.
 */
package com.zomato.mqtt.request

interface MessageListener {

    fun onMessageReceived(topic: String, payload: String)

}
