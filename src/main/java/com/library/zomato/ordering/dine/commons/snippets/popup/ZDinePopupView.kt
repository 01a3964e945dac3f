package com.library.zomato.ordering.dine.commons.snippets.popup

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.common.base.utils.view.ext.ViewUtils2
import app.ui.util.setTextData
import com.application.zomato.R
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView

/**
 * The dine cart's information popup (e.g. a bill item's tooltip): an image, a title, the rows of
 * the data (title, two subtitles, an optional button and a separator below when asked for) and a
 * close button. A part without data is hidden; the close button and the rows' buttons dismiss it.
 */
class ZDinePopupView private constructor(private val dialog: Dialog) {

    companion object {

        /** Shows the popup over the activity and returns it. */
        @JvmStatic
        fun show(activity: Activity, data: ZDinePopupData): ZDinePopupView {
            val dialog = Dialog(activity)
            val popup = ZDinePopupView(dialog)
            val root = LayoutInflater.from(activity).inflate(R.layout.layout_dine_popup, null)
            popup.bind(root, data)
            dialog.setContentView(root)
            dialog.show()
            return popup
        }

        /** The same as [show]. */
        @JvmStatic
        fun showPopup(activity: Activity, data: ZDinePopupData): ZDinePopupView = show(activity, data)
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    private fun bind(root: View, data: ZDinePopupData) {
        ViewUtils2.setImageData(root.findViewById<ImageView>(R.id.popupImage), data.popupImageData)
        root.findViewById<ZTextView>(R.id.popupTitle).setTextData(data.popupTitleData)

        val container = root.findViewById<LinearLayout>(R.id.popupItems)
        container.removeAllViews()
        data.popupItems?.forEach { item -> container.addView(createItem(container, item)) }

        val close = root.findViewById<ZButton>(R.id.popupCloseButton)
        val closeData = data.popupCloseButtonData
        if (closeData == null) {
            close.visibility = View.GONE
        } else {
            close.visibility = View.VISIBLE
            close.setButtonData(closeData)
            close.setOnClickListener { dismiss() }
        }
    }

    private fun createItem(parent: ViewGroup, item: ZPopupItemData): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_dine_popup_item, parent, false)
        view.findViewById<ZTextView>(R.id.popupItemTitle).setTextData(item.title)
        view.findViewById<ZTextView>(R.id.popupItemSubtitle).setTextData(item.subtitle)
        view.findViewById<ZTextView>(R.id.popupItemSubtitle2).setTextData(item.subtitle2)
        val button = view.findViewById<ZButton>(R.id.popupItemButton)
        val buttonData = item.popupItemButtonData
        if (buttonData == null) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
            button.setButtonData(buttonData)
            button.setOnClickListener { dismiss() }
        }
        view.findViewById<View>(R.id.popupItemSeparator).visibility =
            if (item.popupItemBottomSeparator) View.VISIBLE else View.GONE
        return view
    }
}
