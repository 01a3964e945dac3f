/*
 * A message listener that can also report whether it is connected.
 */
package com.zomato.mqtt.request

interface MqttConnection : MessageListener {

    fun isConnected(): Boolean

}
