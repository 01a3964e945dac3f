/*
 * Forwards a tap on a whole contact row to the delegate's interaction, leaving all handling to
 * that callback.
 */
package d.a.a.a.r0.ordering.contacts.ui

import android.view.View
import com.library.zomato.ordering.obriRa.data.ContactSectionItem

class ContactClickListener(val delegate: ContactSectionDelegate,
                           val item: ContactSectionItem) : View.OnClickListener{
    override fun onClick(view: View?) {
        delegate.interaction.onContactClicked(item)
    }

}
