/*
 * Reacts to the gold toggle switch. Checking it when its click action carries deeplink data passes
 * that action and the activity to r0.c2. Otherwise, for a refresh_gold_toggle_sub_tabs action, the
 * checked state is stored in shared preferences.
 */
package app.map

import android.widget.CompoundButton
import app.resources3.SharedPrefs
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import d.k.d.j.e.k.r0

class GoldToggleCheckedListener(private val fragment: SearchV14Fragment,
                                private val toggleData: ToggleData?) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton?, checked: Boolean) {
        // Unchecking never takes this branch; it falls through to the action-type check instead.
        val shouldOpenLink = toggleData?.clickAction?.actionData is DeeplinkActionData && checked
        if (shouldOpenLink) {
            // The !! holds because the is-check above only passes when toggleData is non-null.
            r0.c2(toggleData!!.clickAction, fragment.activity)
        } else if (toggleData?.clickAction?.actionType == "refresh_gold_toggle_sub_tabs") {
            SharedPrefs.putBoolean("gold_mode_status", checked)
        }
    }
}
