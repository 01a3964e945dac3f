package com.zomato.mqtt.request

/**
 * Read-only view of host, username and whether the link is secure.
 */
interface ConnectionStatus {

    val host: String
    val username: String
    val isSecure: Boolean

}
