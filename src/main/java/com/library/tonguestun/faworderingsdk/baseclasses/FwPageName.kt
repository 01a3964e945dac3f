/*
 * Pairs two page identifiers with their camel-case page name strings.
 */
package com.library.tonguestun.faworderingsdk.baseclasses

enum class FwPageName(val pageName: String) {
    QUICK_ORDER("quickOrder"),
    COUNTER_MENU("counterMenu")
}
