/*
 * Global mutable slots; ShortcutRepository reads conditions and client from here and throws when a
 * value it needs is null.
 */
package app.shortcut.model

import app.shortcut.condition.Condition
import app.shortcut.condition.ShortcutClient
import app.shortcut.repository.ShortcutRepositoryImpl

object ShortcutConfig {
    var repository: ShortcutRepositoryImpl? = null
    var conditions: Map<String, Condition>? = null
    var client: ShortcutClient? = null
}
