package com.zomato.mqtt.request

class Subscription @JvmOverloads constructor(
    val topic: String,
    val qos: Int,
    // Unix time in seconds
    val timestamp: Long = System.currentTimeMillis() / 1000
)
