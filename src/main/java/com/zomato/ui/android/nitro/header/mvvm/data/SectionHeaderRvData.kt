package com.zomato.ui.android.nitro.header.mvvm.data

import com.library.zomato.ordering.location.search.recyclerview.data.LocationSearchRvData
import d.b.b.b.q0.header.data.SectionItemData

/** A section title row of the location search list (drawn by LocationAdapter's section header). */
class SectionHeaderRvData(title: String?) : SectionItemData(title, "", "", false) {
    init {
        type = LocationSearchRvData.SECTION_HEADER
    }
}
