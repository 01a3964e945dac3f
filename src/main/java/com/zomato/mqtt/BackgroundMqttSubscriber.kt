package com.zomato.mqtt

import com.zomato.mqtt.request.MessageListener

/**
 * A subscriber that needs messages while the app is in the background (ZMqttClient keeps the
 * connection, and reconnects, while such a subscriber reports itself connected).
 */
interface BackgroundMqttSubscriber : MessageListener {
    val isConnected: Boolean
}
