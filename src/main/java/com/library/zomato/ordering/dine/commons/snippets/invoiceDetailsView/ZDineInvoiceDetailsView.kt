/*
 * Shows one invoice row with a title, a subtitle and an optional right button, laid out
 * horizontally with page-side padding on every edge. setData stores the data before it fills the
 * views. The click listener is set once in init and reads that stored data at tap time, passing
 * the button's click action and the whole data to interaction.
 */
package com.library.zomato.ordering.dine.commons.snippets.invoiceDetailsView

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData

import app.resources3.ResourceUtils
import app.rv.anim.DataBindable
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.core.view.ktx.extensions.utils.setData

class ZDineInvoiceDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: InvoiceActionListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZDineInvoiceDetailsData> {

    /**
     * Holds the last non-null data bound. It stays null until the first setData call, so a tap
     * before then passes nulls to the listener.
     */
    var invoiceData: ZDineInvoiceDetailsData? = null

    interface InvoiceActionListener {
        fun onActionClick(actionItemData: ActionItemData?, data: ZDineInvoiceDetailsData?)
    }

    init {
        inflate(context, LayoutIds.layout_dine_invoice_details, this)
        orientation = HORIZONTAL
        setPadding(
            ResourceUtils.resDimen(DimenRes.sushi_spacing_page_side),
            ResourceUtils.resDimen(DimenRes.sushi_spacing_page_side),
            ResourceUtils.resDimen(DimenRes.sushi_spacing_page_side),
            ResourceUtils.resDimen(DimenRes.sushi_spacing_page_side),
        )

        findViewById<ZButton>(ViewIds.rightButton).setOnClickListener {
            interaction?.onActionClick(invoiceData?.rightButton?.clickAction, invoiceData)
        }
    }


    override fun setData(data: ZDineInvoiceDetailsData?) {
        // A null bind is ignored, so the previous content and invoiceData stay in place.
        data ?: return

        invoiceData = data

        findViewById<ZTextView>(ViewIds.title).setData(data.title)
        findViewById<ZTextView>(ViewIds.subtitle).setData(data.subtitle)
        findViewById<ZButton>(ViewIds.rightButton).updateVisibility(data.rightButton)
    }
}
