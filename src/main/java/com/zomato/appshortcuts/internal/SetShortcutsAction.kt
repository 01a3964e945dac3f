/*
 * Saves the list as the stored models, loads its bitmaps and publishes it as the whole dynamic
 * shortcut set, without the class lock that add and remove take.
 */
package com.zomato.appshortcuts.internal

import app.shortcut.model.ShortcutModel
import app.shortcut.repository.ShortcutRepositoryImpl

internal class SetShortcutsAction(
   private val repository: ShortcutRepositoryImpl,
   private val list: ArrayList<ShortcutModel>
) : Function0<Unit> {

   override fun invoke() {
      repository.saveModels(list)
      repository.loadBitmaps(list)
      repository.shortcutManager.setDynamicShortcuts(repository.createShortcutInfos(list))
   }
}
