/*
 * Lists the external request kinds, which add DIFFSUBSCRIBE to subscribe, unsubscribe and publish.
 */
package com.zomato.mqtt

enum class ExternalRequestType {
    SUBSCRIBE,
    DIFFSUBSCRIBE,
    UNSUBSCRIBE,
    PUBLISH
}
