/*
 * Supplies PrefsBase with the application context and the "tab_highlight_pref" name. It keeps one
 * shared instance in the companion, exposed to Java through @JvmStatic.
 */
package app.home.location

import android.content.Context
import app.analytics.config.PrefsBase
import com.application.zomato.app.ZomatoApp

class TabHighlightPreferences : PrefsBase() {
    public override fun getContext(): Context {
        return ZomatoApp.getInstance()
    }

    override fun getPrefsName(): String {
        return "tab_highlight_pref"
    }

    companion object {
        @JvmStatic
        val instance: TabHighlightPreferences = TabHighlightPreferences()
    }
}
