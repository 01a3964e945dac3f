/*
 * Enum of eraser shape options: RECTANGLE, CIRCLE and DECIDE.
 */
package com.zomato.ui.android.tour.models

enum class EraserType {
    RECTANGLE, CIRCLE, DECIDE
}
