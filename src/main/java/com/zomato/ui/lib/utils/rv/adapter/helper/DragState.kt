/*
 * Names five possible drag outcomes, from allowed to not allowed.
 */
package com.zomato.ui.lib.utils.rv.adapter.helper

enum class DragState {
    ALLOWED, OUT_OF_RANGE, UNDERFLOW, OVERFLOW, NOT_ALLOWED
}
