/*
 * Three enabled states, each carrying its lowercase string form.
 */
package com.application.zomato.privolia.utils

enum class PrivoLiaEnabledStatus(val enabledStatus: String) {
    ALL("all"),
    INTERNAL("internal"),
    NONE("none")
}
