/*
 * Handles taps on a location snippet's second action icon: it records the icon click through
 * LocationFragment.trackIconClick, then hands the action to the owner's fragment.
 */
package ui.location.snippet

import android.view.View
import com.library.zomato.ordering.location.fragment.LocationFragment
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData

class SecondActionClickListener(
    private val clickAction: ActionItemData,
    private val icon: IconData,
    private val owner: LocationSnippetObserver<*>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        LocationFragment.trackIconClick(owner.fragment, icon)
        owner.fragment.onActionClick(clickAction)
    }
}
