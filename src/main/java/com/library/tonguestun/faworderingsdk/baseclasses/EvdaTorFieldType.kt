/*
 * Names four input field kinds, each carrying its own name as its type.
 */
package com.library.tonguestun.faworderingsdk.baseclasses

enum class EvdaTorFieldType(val type: String) {
    EMAIL("EMAIL"),
    TEXT("TEXT"),
    MOBILE("MOBILE"),
    NUMBER("NUMBER")
}
