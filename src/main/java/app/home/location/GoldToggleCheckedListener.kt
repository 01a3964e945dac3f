/*
 * Handles switches of the gold toggle. Turning it on with a deeplink action passes that action to
 * r0.c2 when the activity allows it. Otherwise, a refresh action stores the new checked state
 * under "gold_mode_status".
 */
package app.home.location

import android.widget.CompoundButton
import app.resources3.SharedPrefs as SharedPrefsManager
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import d.k.d.j.e.k.r0

class GoldToggleCheckedListener(private val activity: HomeActivity, private val toggleData: ToggleData?) : CompoundButton.OnCheckedChangeListener  {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // shouldOpenGoldDeeplink must be exactly true; null counts as false.
        if (toggleData?.clickAction?.actionData is DeeplinkActionData && isChecked && activity.shouldOpenGoldDeeplink == true) {
            r0.c2(toggleData.clickAction, activity)
        } else if (toggleData?.clickAction?.actionType == "refresh_gold_toggle_sub_tabs") {
            SharedPrefsManager.putBoolean("gold_mode_status", isChecked)
        }
    }
}
