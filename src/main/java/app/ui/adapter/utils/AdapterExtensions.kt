package app.ui.adapter.utils

import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/** Appends one row at the end of the list. */
fun UniversalAdapter.addItem(item: UniversalRvData) = insertAt(item)
