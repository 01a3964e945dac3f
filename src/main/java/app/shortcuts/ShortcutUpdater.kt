/*
 * Refreshes app shortcuts on API 25 (N_MR1) and later. It loads models from the configured
 * repository, attaches the application context to each one and hands them to a
 * NotifyDataSetChangedAction run through the repository's newThread. It returns early when there
 * is no repository or while rate limiting is active.
 */
package app.shortcuts

import android.os.Build
import app.shortcut.model.ShortcutConfig
import app.shortcut.model.ShortcutModel
import com.application.zomato.app.ZomatoApp
import com.zomato.appshortcuts.internal.NotifyDataSetChangedAction

object ShortcutUpdater {

    @JvmStatic
    fun updateShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val context = ZomatoApp.getInstance().applicationContext.applicationContext
            if (context != null) {
                val shortcutRepository = ShortcutConfig.repository ?: return
                if (shortcutRepository.shortcutManager.isRateLimitingActive()) return
                // onEach sets the context on each loaded model and returns the same list. A null
                // list skips the update.
                val shortcutModels:MutableList<ShortcutModel>? = shortcutRepository.loadModels()?.onEach { it.context = context }
                if (shortcutModels != null) {
                    shortcutRepository.newThread(block = NotifyDataSetChangedAction(shortcutModels, shortcutRepository))
                }
            }
        }
    }

}
