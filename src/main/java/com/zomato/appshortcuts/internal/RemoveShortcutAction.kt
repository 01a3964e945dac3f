/*
 * Deletes the shortcut with the given id from stored models and from the dynamic shortcuts.
 */
package com.zomato.appshortcuts.internal

import app.shortcut.repository.ShortcutIdFilter
import app.shortcut.repository.ShortcutRepository
import app.shortcut.repository.ShortcutRepositoryImpl

internal class RemoveShortcutAction(
   private val repository: ShortcutRepositoryImpl,
   private val id: String
) : Function0<Unit> {

   override fun invoke() {
      synchronized(ShortcutRepository::class.java) {
         val models = repository.loadModels()

         // Saves only if a list exists and some model matched the id; the dynamic removal below
         // runs either way.
         if (models != null && models.removeIf(ShortcutIdFilter(id))) {
            repository.saveModels(models)
         }
      }

      repository.shortcutManager.removeDynamicShortcuts(arrayListOf(id))
   }
}
