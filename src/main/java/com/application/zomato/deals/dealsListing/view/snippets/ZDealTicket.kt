package com.application.zomato.deals.dealsListing.view.snippets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.deals.snippets.viewholder.TicketScallopUpdater
import app.resources5.ViewIds
import app.rv.anim.DataBindable
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardDataType3
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.atom.ZTicketBackground
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.ViewUtils

/**
 * Deal ticket card: a scalloped ZTicketBackground behind the info header, the title and subtitle
 * card rows, the footer label and the button. After each bind, TicketScallopUpdater places the
 * scallops below the header and both rows, reading the views by id through getCachedView.
 */
class ZDealTicket @JvmOverloads constructor(
    context: Context,
    private val actions: TicketActions? = null,
) : FrameLayout(context), DataBindable<ZDealTicketData> {

    interface TicketActions {
        fun onTicketButtonClicked(button: ButtonData?)
    }

    private var viewCache: HashMap<Int, View?>? = null
    private val header = LinearLayout(context).apply { id = ViewIds.ticketInfoHeader }
    private val headerTitle = ZTextView(context)
    private val titleRow = cardRow(ViewIds.ticketCardTypeThree1)
    private val subtitleRow = cardRow(ViewIds.ticketCardTypeThree2)
    private val footer = ZTextView(context)
    private val button = ZButton(context)
    private var data: ZDealTicketData? = null

    init {
        addView(ZTicketBackground(context).apply { id = ViewIds.ticket_background },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        header.addView(headerTitle)
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        listOf(header, titleRow, subtitleRow, footer, button).forEach {
            column.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        button.setOnClickListener { actions?.onTicketButtonClicked(data?.button) }
    }

    private fun cardRow(rowId: Int) = LinearLayout(context).apply {
        id = rowId
        orientation = LinearLayout.VERTICAL
        addView(ZTextView(context))
        addView(ZTextView(context))
    }

    private fun bindRow(row: LinearLayout, rowData: ZLTicketCardDataType3?) {
        ViewUtils.setTextData(row.getChildAt(0) as ZTextView, rowData?.title)
        ViewUtils.setTextData(row.getChildAt(1) as ZTextView, rowData?.subtitle)
    }

    override fun setData(data: ZDealTicketData?) {
        this.data = data
        ViewUtils.setTextData(headerTitle, data?.ticketInfoHeaderData?.title)
        bindRow(titleRow, data?.titleData)
        bindRow(subtitleRow, data?.subtitleData)
        // The footer shows its label items one after another.
        val footerText = data?.footerComposite?.labels?.mapNotNull { it.text }?.joinToString(" ")
        ViewUtils.setTextData(footer, footerText?.let { ZTextData.create(text = it) })
        button.setButtonData(data?.button)
        post(TicketScallopUpdater(this))
    }

    // Caches views looked up by id; a lookup that found nothing is retried on the next call.
    fun getCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        if (cache[id] == null) {
            cache[id] = findViewById(id)
        }
        return cache[id]
    }
}
