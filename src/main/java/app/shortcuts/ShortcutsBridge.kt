/*
 * Concrete ShortcutClient with no members of its own, so it inherits everything.
 */
package app.shortcuts

import app.shortcut.condition.ShortcutClient

class ShortcutsBridge : ShortcutClient()
