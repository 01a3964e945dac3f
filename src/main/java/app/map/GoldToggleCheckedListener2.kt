/*
 * Reacts to the gold toggle switch being flipped on the search map. When the switch is checked and
 * the toggle's click action carries deeplink data, it passes that action and the fragment's
 * activity to r0.c2. For the refresh action type, it stores the new checked state in shared
 * preferences instead.
 */
package app.map

import android.widget.CompoundButton
import com.library.zomato.ordering.searchv14.SearchMapFragment
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import app.resources3.SharedPrefs
import d.k.d.j.e.k.r0

class GoldToggleCheckedListener2(
    private val fragment: SearchMapFragment,
    private val toggleData: ToggleData?
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // An unchecked switch with deeplink data falls through to the action-type check below.
        if (toggleData?.clickAction?.actionData is DeeplinkActionData && isChecked) {
            r0.c2(toggleData.clickAction, fragment.activity)
        } else if (toggleData?.clickAction?.actionType == "refresh_gold_toggle_sub_tabs") {
            SharedPrefs.putBoolean2("gold_mode_status", isChecked)
        }
    }
}
