/*
 * Holds a yes-or-no flag for multiple counters as a lowercase string.
 */
package com.library.tonguestun.faworderingsdk.baseclasses

enum class MultipleCounterStatus(val status: String) {
    YES("yes"),
    NO("no")
}
