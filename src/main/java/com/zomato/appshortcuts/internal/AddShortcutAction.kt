/*
 * Adds one shortcut model to the stored list and registers it as a dynamic shortcut. Storage
 * changes hold the ShortcutRepository class lock, which the remove actions also take. Bitmaps load
 * only after that lock is released.
 */
package com.zomato.appshortcuts.internal

import app.shortcut.model.ShortcutModel
import app.shortcut.repository.ShortcutRepository
import app.shortcut.repository.ShortcutRepositoryImpl

internal class AddShortcutAction(
   private val repository: ShortcutRepositoryImpl,
   private val shortcutModel: ShortcutModel
) : Function0<Unit> {

   override fun invoke() {
      // Stored shortcut models are guarded by a lock on the repository class
      synchronized(ShortcutRepository::class.java) {
         val models = repository.loadModels()
         // Null means nothing is stored yet, so a new list holds just this model.
         if (models == null) {
            repository.saveModels(arrayListOf(shortcutModel))
         } else {
            models.add(shortcutModel)
            repository.saveModels(models)
         }
      }

      val shortcutModels = arrayListOf(shortcutModel)
      repository.loadBitmaps(shortcutModels)
      repository.shortcutManager
         .addDynamicShortcuts(repository.createShortcutInfos(shortcutModels))
   }
}
