/*
 * Routes clicks from search snippets to the listing view model, falling back to generic
 * screen-level handling when the view model does not consume an action. Generic actions and
 * type-40 item clicks go to the view model first, restaurant card clicks go only to it, and
 * deeplinks open through the activity. The activity is held weakly, so once it has been collected
 * any fallback receives null.
 */
package app.search.actions

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.utils.ActivityUtils
import app.view.utils.ViewUtils2
import d.c.a.a.l0.listingpage.ListingActions
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.lang.ref.WeakReference

class ActionItemHandler(activity: FragmentActivity?, val viewModel: ListingActions) : ActionItemListener {

    /**
     * Weak so this handler does not keep the activity alive; getActivity returns null after it is
     * collected.
     */
    val activityRef = WeakReference(activity)

    override fun handleActionItem(data: ActionItemData?, universalRvData: UniversalRvData?) {
        // A true result means the view model consumed the action; only a false result reaches
        // ViewUtils2.
        if (! viewModel.handleAction(data)) ViewUtils2.handleActions(data, getActivity())
    }

    override fun onRestaurantClick(data: ZResCardBaseData?, actionItemData: ActionItemData?) {
        viewModel.handleCardAction(data, actionItemData)
    }

    override fun onType40ItemClicked(data: ImageTextSnippetDataType40?) {
        if (! viewModel.handleAction(data?.clickAction)) ViewUtils2.handleActions(data?.clickAction, getActivity())
    }

    fun getActivity(): FragmentActivity? = activityRef?.get()

    override fun titleButtonClicked(item: TitleRvData) {

    }

    override fun onImageTextType35Click(type: ImageTextSnippetDataType35?) {

    }

    override fun onSnippetClicked(type: ImageTextSnippetDataType13) {

    }

    override fun fetchBitmapOverNetwork(signedUrl: String, callback: ZImageTextSnippetType13.BitmapCallback?) {

    }

    override fun fireDeeplink(s: String?) {
        (getActivity() as? Context)?.let { ActivityUtils.openDeeplink(it, s, null) }
    }
}
