/*
 * Pairs each tracking action with its lowercase string value.
 */
package com.zomato.notifications.services.track

enum class TrackAction(val action: String) {
    ACTION_CLICKED("clicked"),
    ACTION_RECEIVED("received")
}
