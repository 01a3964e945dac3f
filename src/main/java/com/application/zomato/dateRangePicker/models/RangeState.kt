package com.application.zomato.dateRangePicker.models

/**
 * Where a day of the date range picker stands in the picked range.
 */
enum class RangeState {
    NONE,
    FIRST,
    MIDDLE,
    LAST
}
