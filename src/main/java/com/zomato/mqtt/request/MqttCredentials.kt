/*
 * Connection credentials. The password is stored only as a CharArray, since the constructor does
 * not keep it as a String property.
 */
package com.zomato.mqtt.request

class MqttCredentials
    (val username: String, password: String, val port: Int) {
    val passwordChars: CharArray = password.toCharArray()
}
