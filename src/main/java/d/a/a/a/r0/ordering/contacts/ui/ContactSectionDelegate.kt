/*
 * Renders contact rows in a RecyclerView: createViewHolder inflates the row layout into a
 * SimpleViewHolder, and bindView fills the radio button, title, subtitle and optional right
 * button, then attaches click listeners. Those listeners report back through the
 * ContactSectionInteraction given at construction, covering row taps, primary-number verification
 * and deletion.
 */
package d.a.a.a.r0.ordering.contacts.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ColorRes
import app.feature.horizontaloverlay.SimpleViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import com.library.zomato.ordering.obriRa.data.ContactSectionItem
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRadioButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

class ContactSectionDelegate(val interaction: ContactSectionInteraction) :
    TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(ContactSectionItem::class.java) {
    /**
     * Callbacks the screen implements; the delegate holds no other state.
     */
    interface ContactSectionInteraction{
        fun onContactClicked(item: ContactSectionItem)
        fun onVerifyPrimaryNumber(actionData: ActionData)
        fun onDeleteContact(item: ContactSectionItem)
    }
    override fun bindView(data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        // The superclass is given ContactSectionItem as its type, and any other data reaching here
        // throws ClassCastException.
        val item = data as ContactSectionItem
        val simpleHolder = holder as SimpleViewHolder?
        super.bindView(item, simpleHolder)
        // A null holder stops binding after the superclass call.
        val view = simpleHolder?.itemView ?: return
        // Set on every bind so a recycled view never keeps the previous row's check.
        view.findViewById<ZRadioButton>(ViewIds.selected).apply{
            isChecked = item.isSelected
        }
        r0.l4(view.findViewById<ZTextView>(ViewIds.title),
            ZTextData.create(24, item.titleData, textColor = ColorRes.sushi_black), 0, 2)

        r0.l4(view.findViewById<ZTextView>(ViewIds.subtitle),
            ZTextData.create(24, item.subtitleData, textColor = ColorRes.sushi_black), 0, 2)
        // The button shows only if it exists and has non-blank text; for example, text of two
        // spaces hides it with GONE.
        if (item.rightButton != null && item.rightButton?.text.isNullOrBlank().not()){
            view.findViewById<ZButton>(ViewIds.click_action).let{
                it.bindDataStatic(item.rightButton)
                it.visibility = View.VISIBLE
                // A button with text but no click action stays visible but is not clickable.
                if (item.rightButton != null && item.rightButton?.clickAction != null){
                    it.isClickable = true
                    it.setOnClickListener(
                        ActionClickListener(
                            item.rightButton?.clickAction!!,
                            view,
                            this,
                            item
                        )
                    )
                }
                else
                    it.isClickable = false
            }
        }
        else{
            view.findViewById<ZButton>(ViewIds.click_action).visibility = View.GONE
        }
        // The whole row stays clickable whatever the button shows, and each bind replaces the
        // previous listener.
        view.setOnClickListener(ContactClickListener(this, item))
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false so the RecyclerView adds the view itself, while parent still
        // supplies layout params.
        return SimpleViewHolder(
            LayoutInflater.from(parent?.context).inflate(LayoutIds.other_contact_item_new,
                parent,
                false))
    }
}
