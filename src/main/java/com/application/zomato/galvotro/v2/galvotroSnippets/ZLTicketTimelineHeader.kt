/*
 * Renders a ticket timeline header as a FrameLayout inflated from layout_timeline_header; a binder
 * passes ZLTicketTimelineHeaderData to setData, which stores it and copies its timelineHeader text
 * into the title view.
 */
package com.application.zomato.galvotro.v2.galvotroSnippets

import android.content.Context
import android.widget.FrameLayout

import kotlinx.android.synthetic.main.layout_timeline_header.view.*
import shared.app.res.main.R
import app.rv.anim.DataBindable
import app.ui.util.setTextData

class ZLTicketTimelineHeader(context: Context) : FrameLayout(context), DataBindable<ZLTicketTimelineHeaderData> {

    private var ticketTimelineData = ZLTicketTimelineHeaderData()

    init {
        inflate(context, R.layout.layout_timeline_header, this)
    }


    /**
     * From [DataBindable] interface
     */
    override fun setData(data: ZLTicketTimelineHeaderData?) {
        data.let {
            // A null update returns early, so the view keeps the text and stored data it already
            // had.
            if(data == null) {
                return
            }
            ticketTimelineData = data

            setTextData(tv_timeline_title, ticketTimelineData.timelineHeader)
        }
    }
}
