/*
 * Republishes the given models as the whole dynamic shortcut set after loading their bitmaps,
 * without saving them or taking the repository lock.
 */
package com.zomato.appshortcuts.internal

import app.shortcut.model.ShortcutModel
import app.shortcut.repository.ShortcutRepositoryImpl

internal class NotifyDataSetChangedAction(
   private val shortcuts: MutableList<ShortcutModel>,
   private val repository: ShortcutRepositoryImpl
) : Function0<Unit> {

   override fun invoke() {
      repository.loadBitmaps(shortcuts)
      repository.shortcutManager.setDynamicShortcuts(repository.createShortcutInfos(shortcuts))
   }
}
