/*
 * Two-valued enum, BACKGROUND or BUTTON, naming the next touch.
 */
package com.zomato.ui.android.tour.models

enum class NextTouch {
    BACKGROUND, BUTTON
}
