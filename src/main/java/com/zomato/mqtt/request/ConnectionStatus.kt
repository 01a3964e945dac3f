/*
 * Read-only view of a connection's host, username and secure flag.
 */
package com.zomato.mqtt.request

interface ConnectionStatus {

    fun getHost(): String
    fun getUsername(): String
    fun isSecure(): Boolean

}
