/*
 * Hands the header's click action to the owner's fragment on each tap, without recording an icon
 * click.
 */
package ui.location.snippet

import android.view.View
import com.zomato.ui.lib.data.action.ActionItemData

class HeaderClickListener(
    private val clickAction: ActionItemData,
    private val owner: LocationSnippetObserver<*>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.fragment.onActionClick(clickAction)
    }
}
