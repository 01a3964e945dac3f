package com.zomato.ui.android.nocontent

/**
 * What an empty-state view shows: its type (0: no network, 1: online without a message, -1: the
 * error image together with the message), the image resource and the message.
 */
class NoContentViewData {
    var type: Int = 1
    var image: Int = 0
    var message: String = ""
}
