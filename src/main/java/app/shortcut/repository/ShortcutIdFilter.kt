/*
 * Predicate that matches shortcut models whose id equals the given id string.
 */
package app.shortcut.repository

import app.shortcut.model.ShortcutModel
import java.util.function.Predicate

internal class ShortcutIdFilter(
    private val shortcutId: String
):Predicate<ShortcutModel>{
    override fun test(t: ShortcutModel): Boolean {
        return t.id == shortcutId
    }
}
