/*
 * Pairs a right-arrow icon and a tick-mark icon with their font icon codes.
 */
package com.library.tonguestun.faworderingsdk.baseclasses

enum class IconConstants(val value: String) {
    FONT_ICON_RIGHT_ARROW("E92F"),
    FONT_ICON_TICK_MARK("E93B")
}
