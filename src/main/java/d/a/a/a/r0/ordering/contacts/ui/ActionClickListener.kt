/*
 * Handles clicks on a contact row's right button by first passing the button's tracking lists to
 * r0.b5 when a tracking listener exists, then routing the action to the delegate's interaction.
 */
package d.a.a.a.r0.ordering.contacts.ui

import android.view.View
import d.b.b.a.cache.CacheStore
import com.library.zomato.ordering.obriRa.data.ContactSectionItem
import com.library.zomato.ordering.obriRa.data.VerifyPrimaryNumberActionData
import com.zomato.ui.lib.data.action.ActionItemData
import d.k.d.j.e.k.r0

class ActionClickListener(
    val actionItem: ActionItemData,
    val view: View?,
    val delegate: ContactSectionDelegate,
    val item: ContactSectionItem) : View.OnClickListener {

    override fun onClick(clickedView: View?) {
        // Track the right button click before handling its action
        CacheStore.appCommunicator?.trackingListener?.let { tracker ->
            r0.b5(tracker, item.rightButton!!.trackingDataList, item.rightButton!!.cleverTapTrackingDataList, null)
        }
        (actionItem.actionData as? VerifyPrimaryNumberActionData)?.let {
            // Verify data wins regardless of actionType.
            delegate.interaction.onVerifyPrimaryNumber(it)
        }?: run {
            // Any other action type does nothing.
            if (actionItem.actionType == "delete_secondary_contact"){
                // Deletion happens only if a row view was given.
                view?.let {
                    delegate.interaction.onDeleteContact(item)
                }
            }
        }
    }

}
