/*
 * Lets an implementation receive an Android Context through attachContext.
 */
package app.crystal.viewmodel

import android.content.Context

interface CrystalContextHandler {
    fun attachContext(
        context: Context
    )
}
