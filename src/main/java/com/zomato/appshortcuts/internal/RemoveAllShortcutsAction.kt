/*
 * Clears the repository's preferences under the ShortcutRepository class lock, then removes every
 * dynamic shortcut from the shortcut manager.
 */
package com.zomato.appshortcuts.internal

import app.shortcut.repository.ShortcutRepository
import app.shortcut.repository.ShortcutRepositoryImpl

internal class RemoveAllShortcutsAction(
   private val repository: ShortcutRepositoryImpl
) : Function0<Unit> {

   override fun invoke() {
      synchronized(ShortcutRepository::class.java) {
         repository.preferences.edit().clear().apply()
      }

      repository.shortcutManager.removeAllDynamicShortcuts()
   }
}
