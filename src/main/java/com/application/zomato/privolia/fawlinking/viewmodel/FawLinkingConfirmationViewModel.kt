package com.application.zomato.privolia.fawlinking.viewmodel

import androidx.lifecycle.LiveData
import app.menu.adapters.FaqTagSection
import app.ui.adapter.ActionItemListener
import app.ui.holders.TextItemViewHolder
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * What the linking confirmation sheet shows and hears: the popup's title and items, and the request
 * id once the user confirmed (the link call succeeded) or dismissed the request. Its rows' clicks
 * (buttons, texts, retry) come back to it.
 */
interface FawLinkingConfirmationViewModel :
    ActionItemListener,
    TextItemViewHolder.TextItemClickListener,
    FaqTagSection.FaqTagListener {

    fun getTitle(): TextData?

    fun getItems(): LiveData<List<UniversalRvData>>

    fun getConfirmEvent(): LiveData<String>

    fun getDismissEvent(): LiveData<String>

    /** Builds the popup's rows. */
    fun loadData()
}
