package com.zomato.mqtt

//type of the request
enum class RequestType {
    /**
     * Request kinds used internally, without a DIFFSUBSCRIBE case.
     */
    SUBSCRIBE,
    UNSUBSCRIBE,
    PUBLISH
}
