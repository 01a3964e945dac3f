/*
 * ObdeTorTrigger values; WATCH is its only constant.
 */
package com.library.zomato.ordering.watch

enum class ObdeTorTrigger {
    WATCH
}
