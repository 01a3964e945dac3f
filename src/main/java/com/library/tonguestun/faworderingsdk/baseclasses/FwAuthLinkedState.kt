/*
 * Gives the two linked states, each with its lowercase string form.
 */
package com.library.tonguestun.faworderingsdk.baseclasses

enum class FwAuthLinkedState(val linked: String) {
    FW_LINKED("fw_linked"),
    FW_NON_LINKED("fw_non_linked")
}
