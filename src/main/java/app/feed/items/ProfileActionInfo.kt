/*
 * Contract for a profile action's icon, text and delayed click handler.
 */
package app.feed.items

import ui.click.DelayedClickView

interface ProfileActionInfo {
    fun getIcon(): String?
    fun getText(): CharSequence?
    fun getClickAction(): DelayedClickView?

}
