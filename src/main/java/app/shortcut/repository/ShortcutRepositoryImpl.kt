/*
 * Concrete repository with no additions; ShortcutConfig holds its instance.
 */
package app.shortcut.repository

import android.content.Context

class ShortcutRepositoryImpl(context: Context) : ShortcutRepository(context)
