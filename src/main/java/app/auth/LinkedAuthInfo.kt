/*
 * Supplies nullable title, subtitle and action text, plus a non-null linked state.
 */
package app.auth

import com.library.tonguestun.faworderingsdk.baseclasses.FwAuthLinkedState

interface LinkedAuthInfo {
    fun title(): String?
    fun subtitle(): String?
    fun actionText(): String?
    fun linkedState(): FwAuthLinkedState
}
